/*
 * Asks the coupon API to cancel a bought coupon by its boughtId and tells the view when it
 * succeeds. cancelCoupon does nothing until takeView attaches a view, and dropView detaches it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CouponCancelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CouponCancelPresenter implements CouponCancelContract.Presenter {

    private CouponCancelContract.View mView;

    @Inject
    public CouponCancelPresenter() {
    }

    @Override
    public void cancelCoupon(int boughtId) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("boughtId", boughtId)
                .getApiParams();
        // The response carries no data, so only its arrival matters. Callbacks run on the main
        // thread, bound to the view's lifecycle, with the view's context passed to
        // RemoteSubscriber.
        ApiClient.getCouponApi()
                .cancelCoupon(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.cancelCouponSuccess();
                    }
                });
    }

    @Override
    public void takeView(CouponCancelContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
