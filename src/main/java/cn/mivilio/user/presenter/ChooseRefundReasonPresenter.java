/*
 * Sends a cancel-order request carrying an order id and a chosen reason key, and tells the
 * attached view when the server answers. takeView attaches the view and dropView detaches it, and
 * putChooseRefundReason does nothing while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ChooseRefundReasonContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ChooseRefundReasonPresenter implements ChooseRefundReasonContract.Presenter {

    private ChooseRefundReasonContract.View mView;

    @Inject
    public ChooseRefundReasonPresenter() {
    }

    @Override
    public void putChooseRefundReason(int orderId, String key) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("orderId", orderId)
                .addParameter("reason", key)
                .getApiParams();
        // Posts to the order API's cancelOrder. Results come back on the main thread, and the
        // subscription is bound to the view's lifecycle.
        ApiClient.getOrderApi()
                .cancelOrder(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        // Only success is handled here; RemoteSubscriber's own behaviour covers
                        // errors, since none are overridden.
                        mView.putChooseRefundReasonSuccess();
                    }
                });
    }

    @Override
    public void takeView(ChooseRefundReasonContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
