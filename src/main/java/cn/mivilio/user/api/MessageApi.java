/*
 * Retrofit declaration of the message endpoints: a paged message list, and a clear call that posts
 * with no body.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.PageListEntity;
import com.mivilio.domain.message.MessageEntity;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageApi {
    @POST("v2/user/message/pull")
    Flowable<PageListEntity<MessageEntity>> getMessageList(@Body ApiParams params);

    @POST("v2/user/message/clear")
    Flowable<NullEntity> clearMessasge();
}
