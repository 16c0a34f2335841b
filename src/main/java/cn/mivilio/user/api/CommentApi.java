/*
 * Retrofit declaration of the comment endpoints: fetching comments with an ApiParams map, and
 * posting a new comment as a typed AddCommentBody.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.comment.AddCommentBody;
import com.mivilio.domain.comment.CommentResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommentApi {
    @POST("v2/user/comment/pull")
    Flowable<CommentResult> getCommentList(@Body ApiParams params);

    @POST("v2/user/comment/comment")
    Flowable<NullEntity> addComment(@Body AddCommentBody params);
}
