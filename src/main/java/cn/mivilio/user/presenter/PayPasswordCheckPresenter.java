/*
 * Sends a pay password to the wallet API for checking and passes the token from the reply to the
 * attached view. takeView must run before checkPayPassword, because the request needs the view's
 * lifecycle and context. After dropView, calls return at once.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * 校验支付密码
 */

public class PayPasswordCheckPresenter implements PayPasswordCheckContract.Presenter {

    private PayPasswordCheckContract.View mView;

    @Inject
    public PayPasswordCheckPresenter() {
    }

    @Override
    public void checkPayPassword(String payPassword) {
        // With no view there is no lifecycle to bind and nothing to notify, so no request is sent.
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("payPassword", payPassword)
                .getApiParams();
        // The request is bound to the view's lifecycle, and the reply is handled on the Android
        // main thread. The subscriber gets the view's context and a status message.
        ApiClient.getWalletApi().checkPayPassword(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Map<String, String>>(mView.context(), "正在验证支付密码...") {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // Only the "token" entry of the reply map is passed on. If that key is
                        // missing, Map.get returns null and the view receives null.
                        mView.checkPayPasswordSuccess(stringStringMap.get("token"));
                    }
                });
    }

    @Override
    public void takeView(PayPasswordCheckContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
