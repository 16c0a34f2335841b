/*
 * Requests a refund of a bought coupon with a reason text and reports success to the view.
 * refundCoupon needs a view attached through takeView and sends nothing otherwise.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CouponRefundContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CouponRefundPresenter implements CouponRefundContract.Presenter {

    private CouponRefundContract.View mView;

    @Inject
    public CouponRefundPresenter() {
    }

    @Override
    public void refundCoupon(int boughtId, String string) {
        if (mView == null) return;
        // The string argument is sent as the reason, and boughtId names the coupon.
        ApiParams params = new ApiParams.Builder()
                .addParameter("boughtId", boughtId)
                .addParameter("reason", string)
                .getApiParams();
        // The empty response only signals success. Callbacks run on the main thread under the
        // view's lifecycle, with the view's context handed to RemoteSubscriber.
        ApiClient.getCouponApi()
                .refundCard(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.refundCouponSuccess();
                    }
                });
    }

    @Override
    public void takeView(CouponRefundContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
