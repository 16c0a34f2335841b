/*
 * Pays an order or a bought coupon. The server call returns payment data, which is handed to the
 * WeChat or Alipay client through RxPay, and the boolean outcome is reported to the view. payOrder
 * and payCoupon differ only in the id parameter and the PayBusiness tag they pass to the shared
 * pay method, and that tag is echoed back in payOrderSuccess. For pay types other than WeChat and
 * Alipay, the server reply alone counts as success. Both entry points return early while no view
 * is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.modules.order.PayType;
import cn.mivilio.user.presenter.contract.OrderPayContract;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功    能：支付
 */

public class OrderPayPresenter implements OrderPayContract.Presenter {

    private OrderPayContract.View mView;

    @Inject
    public OrderPayPresenter() {
    }

    @Override
    public void payOrder(int orderId, PayType payType, String payPwd) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("orderId", orderId)
                .addParameter("payType", payType.getVal())
                .addParameter("payPassword", payPwd)
                .getApiParams();
        // The ORDER tag lets the view tell this success apart from a coupon payment.
        pay(OrderPayContract.PayBusiness.ORDER, payType, params);
    }

    @Override
    public void payCoupon(int boughtId, PayType payType, String payPwd) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("boughtId", boughtId)
                .addParameter("payType", payType.getVal())
                .addParameter("payPassword", payPwd)
                .getApiParams();
        pay(OrderPayContract.PayBusiness.COUPON, payType, params);
    }

    /**
     * Expects mView to be non-null on entry because bindLifecycle is read from it at once; both
     * callers check this before calling.
     */
    private void pay(OrderPayContract.PayBusiness payBusiness, PayType payType, ApiParams params) {
        ApiClient.getOrderApi()
                .payOrder(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(wPayEntity -> {
                    // The server's wechatInfo keys are lower case, and they are copied under
                    // camel-case names into a JSON map for requestWXpay. For example, "prepayid"
                    // becomes "prepayId" and "package" becomes "packageValue".
                    if (payType == PayType.WeChat) {
                        Map<String, String> payParamMap = new HashMap<>();
                        payParamMap.put("prepayId", wPayEntity.getWechatInfo().get("prepayid"));
                        payParamMap.put("nonceStr", wPayEntity.getWechatInfo().get("noncestr"));
                        payParamMap.put("partnerId", wPayEntity.getWechatInfo().get("partnerid"));
                        payParamMap.put("packageValue", wPayEntity.getWechatInfo().get("package"));
                        payParamMap.put("sign", wPayEntity.getWechatInfo().get("sign"));
                        payParamMap.put("timeStamp", wPayEntity.getWechatInfo().get("timestamp"));
                        String json = new GsonBuilder().create().toJson(payParamMap);
                        return new RxPay(mView.getActivity()).requestWXpay(json);
                    } else if (payType == PayType.AliPay) {
                        // Alipay receives the server's alipayInfo unchanged.
                        return new RxPay(mView.getActivity()).requestAlipay(wPayEntity.getAlipayInfo());
                    }
                    // Any other pay type, such as balance, completes with true, so success is
                    // reported as soon as the server call succeeds.
                    return Flowable.just(true);
                })
                .subscribe(new RemoteSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The payment result can arrive after dropView.
                        if (mView == null) return;
                        // A false result from the payment client becomes the fixed failure message
                        // "支付失败".
                        if (aBoolean) {
                            mView.payOrderSuccess(payBusiness);
                        } else {
                            mView.payOrderFails("支付失败");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Server and payment-client errors reach the view as their message, and
                        // only while a view is still attached.
                        if (mView == null) return;
                        mView.payOrderFails(msg);
                    }
                });
    }

    @Override
    public void takeView(OrderPayContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
