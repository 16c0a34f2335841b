/*
 * Supplies the refund reasons shown on a refund screen and submits a refund request for an order.
 * The reason list is built locally, with no network call, and pushed straight to the view.
 * applyRefund sends the order id and reason text to the order API and reports success through
 * applyRefundSuccess. takeView and dropView attach and clear the view that both methods report to.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ApplyRefundContract;

import com.mivilio.domain.refund.RefundReason;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplyRefundPresenter implements ApplyRefundContract.Presenter {
    private ApplyRefundContract.View mView;

    @Inject

    public ApplyRefundPresenter() {

    }


    @Override
    public void getRefundReason() {
        // The list is rebuilt on each call with three fixed entries; the last carries 1 and the
        // other two carry 0.
        List<RefundReason> list = new ArrayList<>();
        list.add(new RefundReason("地址、收货人、手机号错误", 0));
        list.add(new RefundReason("商品配送太慢", 0));
        list.add(new RefundReason("其他原因", 1));
        mView.getRefundReasonList(list);
    }

    @Override
    public void applyRefund(int orderId, String reason) {
        if (mView == null) {
            return;
        }

        ApiParams params = new ApiParams.Builder()
                .addParameter("orderId", orderId)
                .addParameter("reason", reason)
                .getApiParams();

        // Observed on the main thread and bound to the view lifecycle; failures are left to
        // RemoteSubscriber, since only onNext is overridden.
        ApiClient.getOrderApi().applyRefund(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.applyRefundSuccess();
                    }
                });
    }


    @Override
    public void takeView(ApplyRefundContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
