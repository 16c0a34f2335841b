/*
 * Fetches the details of one bought coupon, keyed by boughtId, and hands the resulting exchange
 * coupon to the view. A view must be attached with takeView; without one, getCouponDetails sends
 * nothing.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CouponDetailContract;

import com.mivilio.domain.coupon.ExchangeCouponEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CouponDetailPresenter implements CouponDetailContract.Presenter {

    private CouponDetailContract.View mView;

    @Inject
    public CouponDetailPresenter() {
    }

    @Override
    public void getCouponDetails(int boughtId) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder().
                addParameter("boughtId", boughtId)
                .getApiParams();
        // Uses the exchange-coupon detail endpoint. The subscriber gets no context, and the result
        // reaches the view on the main thread only while its lifecycle binding is active.
        ApiClient.getCouponApi()
                .getExchangeCouponDetails(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<ExchangeCouponEntity>() {
                    @Override
                    public void onNext(ExchangeCouponEntity response) {
                        mView.getCouponDetailsSuccess(response);
                    }
                });
    }

    @Override
    public void takeView(CouponDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
