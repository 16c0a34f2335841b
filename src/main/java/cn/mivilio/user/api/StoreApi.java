/*
 * Retrofit declaration of the shop endpoints: search, detail, comments, click counting and hot
 * search words. pullComment uses an order path but returns the same CommentResult as CommentApi's
 * comment list.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.comment.CommentResult;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreInfoResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StoreApi {
    @POST("v2/user/shop/search2")
    Flowable<StoreInfoResult> searchShop(@Body ApiParams params);

    @POST("v2/user/shop/detail")
    Flowable<StoreInfoEntity> getShopDetail(@Body ApiParams params);

    @POST("v2/user/order/pullComment")
    Flowable<CommentResult> pullComment(@Body ApiParams params);

    @POST("v2/user/shop/product/countClick")
    Flowable<NullEntity> countClick(@Body ApiParams params);

    /**
     * Posts with no body and gets the keywords back as a plain list of strings.
     */
    @POST("v2/user/shop/hotFood")
    Flowable<List<String>> getHotSearchkeywords();
}
