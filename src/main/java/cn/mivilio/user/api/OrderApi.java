/*
 * Retrofit declaration of the order endpoints: list and detail, placing, cancelling, reminding,
 * paying, evaluating, refund requests, and the user's winning free-meal records. Most take an
 * ApiParams map, but placing and evaluating post typed bodies instead.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;
import com.mivilio.domain.order.EvalOrderBody;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.wallet.WalletPayInfoEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {
    @POST("v2/user/order/pull")
    Flowable<List<OrderEntity>> getOrderList(@Body ApiParams params);

    @POST("v2/user/order/detail")
    Flowable<OrderEntity> getOrderDetail(@Body ApiParams params);

    /**
     * Both the body and the reply are a whole OrderEntity.
     */
    @POST("v2/user/order/add")
    Flowable<OrderEntity> addOrder(@Body OrderEntity params);

    @POST("v2/user/order/cancel")
    Flowable<NullEntity> cancelOrder(@Body ApiParams params);

    @POST("v2/user/order/reminder")
    Flowable<NullEntity> remindOrder(@Body ApiParams params);

    /**
     * Paying answers with a WalletPayInfoEntity rather than an order.
     */
    @POST("v2/user/order/pay")
    Flowable<WalletPayInfoEntity> payOrder(@Body ApiParams params);

    @POST("v2/user/order/eval")
    Flowable<NullEntity> evalOrder(@Body EvalOrderBody params);

    @POST("v2/user/order/applyRefund")
    Flowable<NullEntity> applyRefund(@Body ApiParams params);

    /**
     * Uses a free-meal path but is declared here, so callers reach it through getOrderApi.
     */
    @POST("v2/user/freemeal/myrecord/win")
    Flowable<List<FreeMealRecordEntity>> getWinFreeMealRecord(@Body ApiParams params);

}
