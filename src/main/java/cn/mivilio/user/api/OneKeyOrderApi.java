/*
 * Retrofit declaration of the one-key order endpoints: read the current setup, update or unbind
 * it, and preview the order as an OrderEntity.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.order.OneKeyInfoEntity;
import com.mivilio.domain.order.OrderEntity;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OneKeyOrderApi {
    @POST("v2/user/onekey/pull")
    Flowable<OneKeyInfoEntity> getOneKeyInfo();

    @POST("v2/user/onekey/update")
    Flowable<NullEntity> onkKeyOrderUpdate(@Body ApiParams params);

    @POST("v2/user/onekey/unbind")
    Flowable<NullEntity> unbindOneKeyOrder(@Body ApiParams params);

    @POST("v2/user/onekey/preview")
    Flowable<OrderEntity> oneKeyOrderPreview(@Body ApiParams params);

}
