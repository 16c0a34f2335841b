/*
 * Loads a shop's card details by shopId and card id and shows them through a loading-aware
 * subscriber tied to the view. The request is sent only while a view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CouponDetailsContract;

import com.mivilio.domain.coupon.CouponEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CouponDetailsPresenter implements CouponDetailsContract.Presenter {


    private CouponDetailsContract.View mView;

    @Inject
    public CouponDetailsPresenter() {
    }

    @Override
    public void takeView(CouponDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getCouponDetails(int shopId, int limitCardId) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .addParameter("cardId", limitCardId)
                .getApiParams();
        // No bindLifecycle is composed here, so the request outlives dropView. The null check in
        // onNext keeps a late result from reaching a detached view.
        ApiClient.getCouponApi()
                .getCouponDetails(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadViewSubscriber<CouponEntity>(mView) {
                    @Override
                    public void onNext(CouponEntity response) {
                        if (mView != null) {
                            mView.getCouponDetailsSuccess(response);
                        }
                    }
                });
    }
}
