/*
 * Loads the coupons for one shop and hands the list to the attached view. getCouponList wraps the
 * shop id in ApiParams, calls the coupon API, moves delivery to the Android main thread and binds
 * the stream to the view's lifecycle. takeView must come first; after dropView the method returns
 * without sending anything.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.DiscountCouponListContract;

import com.mivilio.domain.coupon.CouponEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class DiscountCouponListPresenter implements DiscountCouponListContract.Presenter {

    private DiscountCouponListContract.View mView;

    @Inject
    public DiscountCouponListPresenter() {
    }

    @Override
    public void getCouponList(int shopId) {
        if (mView == null) {
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .getApiParams();

        ApiClient.getCouponApi()
                .getCouponList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<List<CouponEntity>>(mView) {
                    @Override
                    public void onNext(List<CouponEntity> couponEntities) {
                        mView.getCouponListSuccess(couponEntities);
                    }
                });

    }

    @Override
    public void takeView(DiscountCouponListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
