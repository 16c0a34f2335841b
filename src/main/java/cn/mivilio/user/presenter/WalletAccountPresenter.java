/*
 * Runs the wallet account operations of binding and unbinding an account, topping up and
 * transferring money out, and reports each outcome to the attached view as a WalletAccountAction.
 * Each operation returns without a request when no view is attached. Bind, unbind and transfer go
 * straight from the API call to a success callback tied to the view lifecycle. Top-up is
 * two-stage: it asks the server for payment parameters, then runs the chosen payment flow through
 * RxPay, so its result is the client payment result and not the server response.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.ApiException;
import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.modules.order.PayType;
import cn.mivilio.user.presenter.contract.WalletAccountContract;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivilio.domain.wallet.RequestWalletAccountBody;
import com.mivilio.domain.wallet.WalletAccount;
import com.mivilio.domain.wallet.WalletAccountAction;
import com.mivilio.domain.wallet.WalletAccountType;
import com.mivilio.domain.wallet.WalletPayInfoEntity;
import com.mivilio.domain.wallet.WalletTransferRecordEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class WalletAccountPresenter implements WalletAccountContract.Presenter {

    private WalletAccountContract.View mView;

    @Inject
    public WalletAccountPresenter() {
    }

    @Override
    public void bindAccount(RequestWalletAccountBody body) {
        if (mView == null) return;
        ApiClient.getWalletApi().bindAccount(body)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<WalletAccount>(mView.context()) {
                    @Override
                    public void onNext(WalletAccount walletAccount) {
                        mView.accountOperateSuccess(WalletAccountAction.BIND);
                    }
                });
    }

    @Override
    public void walletTopup(final float money, final PayType payType) {
        if (mView == null) return;
        // Money is sent as the given float and the pay type as its getVal wire value.
        ApiParams params = new ApiParams.Builder()
                .addParameter("money", money)
                .addParameter("payType", payType.getVal())
                .getApiParams();
        ApiClient.getWalletApi().walletTopup(params)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<WalletPayInfoEntity, Publisher<Boolean>>() {
                    @Override
                    public Publisher<Boolean> apply(WalletPayInfoEntity walletPayInfoEntity) throws Exception {
                        if (payType == PayType.WeChat) {
                            // For WeChat, the server's lowercase keys (prepayid, noncestr,
                            // partnerid, package, timestamp, sign) are copied under the camelCase
                            // names used here. The map is then serialized with Gson, and the JSON
                            // string goes to requestWXpay. A key absent from getWechatInfo is
                            // stored as a null value.
                            final Map<String, String> info = new HashMap<>();
                            info.put("prepayId", walletPayInfoEntity.getWechatInfo().get("prepayid"));
                            info.put("nonceStr", walletPayInfoEntity.getWechatInfo().get("noncestr"));
                            info.put("partnerId", walletPayInfoEntity.getWechatInfo().get("partnerid"));
                            info.put("packageValue", walletPayInfoEntity.getWechatInfo().get("package"));
                            info.put("sign", walletPayInfoEntity.getWechatInfo().get("sign"));
                            info.put("timeStamp", walletPayInfoEntity.getWechatInfo().get("timestamp"));
                            Gson gson = new GsonBuilder().create();
                            String infoJson = gson.toJson(info);
                            return new RxPay(mView.getActivity()).requestWXpay(infoJson);
                        } else if (payType == PayType.AliPay) {
                            // Alipay gets the server's alipay info unchanged.
                            return new RxPay(mView.getActivity()).requestAlipay(walletPayInfoEntity.getAlipayInfo());
                        } else {
                            // Any other pay type ends the stream with an ApiException whose
                            // message asks the user to choose WeChat Pay or Alipay, with code 0,
                            // so no payment is attempted.
                            return Flowable.error(new ApiException("请选择微信支付或支付宝", 0));
                        }
                    }
                })
                .subscribe(new RemoteSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            mView.accountOperateSuccess(WalletAccountAction.TOPUP);
                        } else {
                            mView.accountOperateFails("充值失败");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Sends the subscriber's error text to the view's failure callback.
                        mView.accountOperateFails(msg);
                    }
                });
    }

    @Override
    public void unbindAccount(int id, WalletAccountType type) {
        if (mView == null) return;
        // The account id together with the account type's wire value identify the binding to
        // remove.
        ApiParams params = new ApiParams.Builder()
                .addParameter("id", id)
                .addParameter("type", type.getVal())
                .getApiParams();
        ApiClient.getWalletApi().unbindAccount(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        // NullEntity carries no data, so reaching onNext is the success signal.
                        mView.accountOperateSuccess(WalletAccountAction.UNBIND);
                    }
                });
    }

    @Override
    public void walletTransfer(String payPassword, float money, WalletAccountType type, int accountId) {
        if (mView == null) return;
        // accountId is sent under the key bankcardId whatever the account type, and the password
        // is sent as given.
        ApiParams params = new ApiParams.Builder()
                .addParameter("payPassword", payPassword)
                .addParameter("money", money)
                .addParameter("accountType", type.getVal())
                .addParameter("bankcardId", accountId)
                .getApiParams();
        ApiClient.getWalletApi().walletTransfer(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Map<String, WalletTransferRecordEntity>>(mView.context()) {
                    @Override
                    public void onNext(Map<String, WalletTransferRecordEntity> stringEmployeeMap) {
                        // The returned record map is ignored; only TRANSFER is reported.
                        mView.accountOperateSuccess(WalletAccountAction.TRANSFER);
                    }
                });
    }

    @Override
    public void takeView(WalletAccountContract.View view) {
        // Every request reads mView when it starts and again in its callbacks.
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
