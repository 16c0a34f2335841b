/*
 * Sends a mobile number and an SMS code to the server to be checked, and passes the returned token
 * string to the bound view. Only success is handled here, and failures fall to RemoteSubscriber.
 * No request is made while no view is bound.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;

import com.mivilio.domain.account.SmsToken;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class VerifySmsCodePresenter implements VerifySmsCodeContract.Presenter {

    private VerifySmsCodeContract.View mView;

    @Inject
    public VerifySmsCodePresenter() {
    }

    @Override
    public void verifySmsCode(String mobile, String smsCode) {
        if (null == mView){
            return;
        }
        // The code is sent under the key smscode, all in lower case, unlike the Java parameter
        // name.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("mobile", mobile)
                .addParameter("smscode", smsCode)
                .getApiParams();
        ApiClient.getApi()
                .verifySmsCode(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<SmsToken>bindLifecycle())
                .subscribe(new RemoteSubscriber<SmsToken>() {
                    @Override
                    public void onNext(SmsToken token) {
                        // Only the token's smstoken string is passed on, not the SmsToken object.
                        mView.verifySmsCodeSuccess(token.smstoken);
                    }
                });
    }

    @Override
    public void takeView(VerifySmsCodeContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
