/*
 * Retrofit endpoints under v2/user/vipCard/: the list call posts no body, and the info call posts
 * ApiParams and returns one VipCardEntity.
 */
package cn.mivilio.user.api;

import com.mivilio.domain.video.VipCardEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VipCardApi {

    /**
     * 获取VIP列表
     */
    @POST("v2/user/vipCard/getVipCardList")
    Flowable<List<VipCardEntity>> getVipCardList();


    /**
     * 获取VIP对应优惠券信息
     */
    @POST("v2/user/vipCard/getVipCardInfo")
    Flowable<VipCardEntity> getVipCardInfo(@Body ApiParams params);
}
