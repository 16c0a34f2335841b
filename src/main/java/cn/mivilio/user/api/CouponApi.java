/*
 * Retrofit declaration of the card and coupon endpoints, split between cards on offer
 * (CouponEntity: list and detail) and cards the user has bought (ExchangeCouponEntity: buy, bought
 * list and detail), plus pay, refund and cancel actions.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.ExchangeCouponEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CouponApi {
    @POST("v2/user/card/pullCard")
    Flowable<List<CouponEntity>> getCouponList(@Body ApiParams params);

    /**
     * Buying answers with the bought-card type ExchangeCouponEntity, not the offer's CouponEntity.
     */
    @POST("v2/user/card/buy")
    Flowable<ExchangeCouponEntity> buyCard(@Body ApiParams params);

    @POST("v2/user/card/pullBought")
    Flowable<List<ExchangeCouponEntity>> getExchangeCouponList(@Body ApiParams params);

    @POST("v2/user/card/detailCard")
    Flowable<CouponEntity> getCouponDetails(@Body ApiParams params);

    @POST("v2/user/card/detailBought")
    Flowable<ExchangeCouponEntity> getExchangeCouponDetails(@Body ApiParams params);

    @POST("v2/user/card/pay")
    Flowable<NullEntity> payCard(@Body ApiParams params);

    @POST("v2/user/card/refund")
    Flowable<NullEntity> refundCard(@Body ApiParams params);

    @POST("v2/user/card/cancel")
    Flowable<NullEntity> cancelCoupon(@Body ApiParams params);
}
