/*
 * Resets the login password in one of two ways: by an SMS code or by an SMS token. Both entry
 * points read the mobile number and new password from the view, add a type constant and their own
 * credential, and send the request through one shared call. On success the returned login is
 * stored in LoginInfoHolder before the view is told, so the user ends up logged in with the new
 * password. The view must be attached first, because the parameters come from it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ResetLoginPasswordContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.account.LoginEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ResetLoginPasswordPresenter implements ResetLoginPasswordContract.Presenter {

    /**
     * Sent as the "type" parameter and paired with the "smstoken" parameter.
     */
    public static final String BY_SMSTOKEN = "BY_SMSTOKEN";
    /**
     * Sent as the "type" parameter and paired with the "smscode" parameter.
     */
    public static final String BY_SMSCODE = "BY_SMSCODE";
    private ResetLoginPasswordContract.View mView;


    @Inject
    public ResetLoginPasswordPresenter() {
    }

    @Override
    public void takeView(ResetLoginPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void resetLoginPasswordBySmsCode(String smsCode) {
        // Without a view there is no mobile number or password to read, so nothing is sent.
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("type", BY_SMSCODE)
                .addParameter("mobile", mView.getResetPasswordMobile())
                .addParameter("password", mView.getResetPasswordNewPassword())
                .addParameter("smscode", smsCode)
                .getApiParams();
        resetLogPassword(apiParams);
    }

    @Override
    public void resetLoginPasswordBySmsToken(String smsToken) {
        if (mView == null) {
            return;
        }
        // Differs from the SMS code path only in the type value and the credential key, "smstoken"
        // instead of "smscode".
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("type", BY_SMSTOKEN)
                .addParameter("mobile", mView.getResetPasswordMobile())
                .addParameter("password", mView.getResetPasswordNewPassword())
                .addParameter("smstoken", smsToken)
                .getApiParams();
        resetLogPassword(apiParams);
    }

    /**
     * Has no null check of its own. Both callers have already checked mView, which is why it is
     * private.
     */
    private void resetLogPassword(ApiParams apiParams) {
        ApiClient.getUserApi().restLoginPassword(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The login is stored before the view is notified, so the success handler
                        // can already read the new login state.
                        LoginInfoHolder.newInstance().login(loginEntity);
                        mView.resetLoginPasswordSuccess();
                    }
                });
    }
}
