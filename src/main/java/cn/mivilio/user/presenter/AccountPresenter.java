/*
 * Presenter for account changes, covering login password, pay password and mobile number updates,
 * holding one view between takeView and dropView. Each method returns at once when no view is
 * attached and builds its request parameters with ApiParams.Builder. On the paths that call the
 * user API, it observes the result on the main thread, ties the subscription to the view's
 * lifecycle and reports success with an AccountAction.
 */
package cn.mivilio.user.presenter;

import android.text.TextUtils;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.AccountContract;

import com.mivilio.domain.account.AccountAction;
import com.mivilio.domain.account.PasswordType;
import com.mivilio.domain.account.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AccountPresenter implements AccountContract.Presenter {

    private AccountContract.View mView;

    @Inject
    public AccountPresenter() {
    }

    @Override
    public void updatePasswordByOld(String oldPassword, String newPassword) {
        if (mView == null) return;


        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("oldLoginPassword", oldPassword)
                .addParameter("loginPassword", newPassword)
                .getApiParams();
    }

    @Override
    public void updatePassword(PasswordType type, String token, String loginPassword, String payPassword) {
        if (mView == null) return;

        // type and smstoken are always sent, and type must be non-null because getVal is called on
        // it; the switch then adds one password field chosen by type, e.g. PAY sends payPassword
        // and leaves loginPassword out.
        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("type", type.getVal())
                .addParameter("smstoken", token);

        switch (type) {
            case PAY:
                builder.addParameter("payPassword", payPassword);
                break;
            case LOGIN:
                builder.addParameter("loginPassword", loginPassword);
                break;
        }

        ApiParams apiParams = builder.getApiParams();

        // bindLifecycle lets the view's lifecycle end the subscription; only onNext is overridden,
        // so anything else is left to RemoteSubscriber, which is given the view's context.
        ApiClient.getUserApi()
                .updatePassword(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity entity) {
                        mView.updateAccountSuccess(AccountAction.UPDATE_PASSWORD);
                    }
                });
    }

    @Override
    public void updatePayPasswordByToken(String token, String payPassword) {
        if (mView == null) return;

        // An empty pay password is rejected with a toast before any request is built; the token is
        // not checked here.
        if (TextUtils.isEmpty(payPassword)) {
            ToastUtil.show("输入支付密码不能为空");
            return;
        }


        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", token)
                .addParameter("payPassword", payPassword)
                .getApiParams();

        ApiClient.getUserApi()
                .updatePayPassword(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity entity) {
                        mView.updateAccountSuccess(AccountAction.UPDATE_PAY_PASSWORD_BY_TOKEN);
                    }
                });
    }

    @Override
    public void updateMobile(String mobile, String smscode) {
        if (mView == null) return;

        // Fields are checked in order, so when both are empty only the mobile toast appears.
        if (StringUtil.isEmpty(mobile)) {
            ToastUtil.show("请输入正确手机号码");
            return;
        }
        if (StringUtil.isEmpty(smscode)) {
            ToastUtil.show("验证码不能为空");
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("mobile", mobile)
                .addParameter("smscode", smscode)
                .getApiParams();
    }

    @Override
    public void accountUpdate(UserEntity account) {
        if (mView == null) return;


    }

    /**
     * Every request method is a no-op until a view is set here.
     */
    @Override
    public void takeView(AccountContract.View view) {
        this.mView = view;
    }

    /**
     * Clearing the view makes each request method return early until takeView is called again.
     */
    @Override
    public void dropView() {
        this.mView = null;
    }
}
