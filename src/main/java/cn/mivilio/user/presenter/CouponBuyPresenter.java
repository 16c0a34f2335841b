/*
 * Sends a request to buy a quantity of a shop's card and passes the returned exchange coupon to
 * the view. A view must be attached through takeView first; buyCard returns without sending a
 * request when none is.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CouponBuyContract;

import com.mivilio.domain.coupon.ExchangeCouponEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CouponBuyPresenter implements CouponBuyContract.Presenter {

    private CouponBuyContract.View mView;

    @Inject
    public CouponBuyPresenter() {
    }

    @Override
    public void buyCard(int shopId, int cardId, int number) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .addParameter("cardId", cardId)
                .addParameter("quantity", number)
                .getApiParams();
        // Results arrive on the main thread and stop with the view's lifecycle. The view's context
        // goes to RemoteSubscriber, unlike the context-free form used by the refund-reason
        // presenter.
        ApiClient.getCouponApi()
                .buyCard(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<ExchangeCouponEntity>(mView.context()) {
                    @Override
                    public void onNext(ExchangeCouponEntity entity) {
                        // Error cases are not overridden here, so RemoteSubscriber's defaults
                        // apply.
                        mView.bugCardSuccess(entity);
                    }
                });
    }

    @Override
    public void takeView(CouponBuyContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
