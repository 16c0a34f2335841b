/*
 * Validates login input from the attached view and sends either a login request or a
 * register-and-login request to the user API, each carrying the mobile number and the JPush
 * registration ID. On success the returned LoginEntity is stored in LoginInfoHolder and the view
 * is told. On failure the error message goes to loginFails. A failed validation shows a toast and
 * sends nothing.
 */
package cn.mivilio.user.presenter;

import cn.jpush.android.api.JPushInterface;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.LoginContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.LoginType;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View mView;

    @Inject
    public LoginPresenter() {
    }

    /**
     * 登录
     */
    @Override
    public void login(LoginType type, String val) {
        if (null == mView) {
            return;
        }
        if (mView.mobile().isEmpty()) {
            ToastUtil.show("输入手机号不能为空");
            return;
        }
        ApiParams.Builder builder = new ApiParams.Builder().addParameter("type", type.getVal())
                .addParameter("mobile", mView.mobile())
                .addParameter("jgRegistrationId", JPushInterface.getRegistrationID(mView.context()));

        // Only these two cases add a credential: password login needs a non-empty password, and
        // SMS login needs a non-empty code. Any other LoginType is sent with neither field.
        switch (type) {
            case BY_PASSWORD:
                if (val.isEmpty()) {
                    ToastUtil.show("输入的密码不能为空");
                    return;
                }
                builder.addParameter("password", val);
                break;
            case BY_SMSCODE:
                if (val.isEmpty()) {
                    ToastUtil.show("输入的验证码不能为空");
                    return;
                }
                builder.addParameter("smscode", val);
                break;
        }
        login(builder.getApiParams());
    }

    /**
     * 注册并登录
     */
    @Override
    public void regAndLogin(String val) {
        if (null == mView) {
            return;
        }
        if (mView.mobile().isEmpty()) {
            ToastUtil.show("输入手机号不能为空");
            return;
        }
        ApiParams.Builder builder = new ApiParams.Builder().addParameter("mobile", mView.mobile())
                .addParameter("smscode", val)
                .addParameter("jgRegistrationId", JPushInterface.getRegistrationID(mView.context()));
        // Adds the inviter only when a positive ID is stored, since zero is what gets saved once
        // an invite has been used.
        if (LoginInfoHolder.newInstance().getInviteUserId() > 0) {
            builder.addParameter("inviteUserId", LoginInfoHolder.newInstance().getInviteUserId());
        }
        ApiClient.getUserApi().regAndLogin(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity data) {
                        Logger.e(data.toString());
                        // Resets the stored inviter to zero after a successful registration, so a
                        // later registration does not send the same invite again.
                        LoginInfoHolder.newInstance().saveInviteUserId(0);
                        // Stores the session before notifying the view, so it is already in place
                        // when loginSuccess runs.
                        LoginInfoHolder.newInstance().login(data);
                        mView.loginSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.loginFails(errorMsg);
                    }
                });
    }

    @Override
    public void takeView(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * Shared sender for both login types. Callers must already have checked that mView is set,
     * because it is read for the lifecycle binding and for the subscriber's context.
     */
    private void login(ApiParams apiParams) {
        ApiClient.getUserApi().login(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity data) {
                        Logger.e(data.toString());
                        LoginInfoHolder.newInstance().login(data);
                        mView.loginSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.loginFails(errorMsg);
                    }
                });
    }
}
