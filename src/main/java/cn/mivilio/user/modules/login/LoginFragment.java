/*
 * Drives a phone login screen with SMS-code and password modes, plus WeChat and Alipay sign-in.
 * The work goes to three injected presenters, which answer through this fragment's View callbacks.
 * Tapping login first asks the account-check presenter whether the phone is registered, and that
 * answer picks the next step. For SMS or unregistered numbers, control passes to
 * VerifySmsCodeFragment, which later posts an SmsCodeEvent on RxBus that this fragment turns into
 * login or register-and-login. Third-party flows fetch user info, check it with the backend, then
 * either log in or open BindThirdAccountFragment.
 */
package cn.mivilio.user.modules.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentLoginBinding;
import cn.mivilio.user.modules.password.ForgetPasswordFragment;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.LoginContract;

import com.mivilio.domain.account.AccountCheckResult;
import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.LoginEvent;
import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.account.LoginTypeEvent;
import com.mivilio.domain.account.SmsCodeEvent;
import com.mivilio.domain.account.UserInfoEvent;
import com.mivilio.domain.wallet.WxUser;

import javax.inject.Inject;

/**
 * 登录页
 */

public class LoginFragment extends BaseBindingFragment<FragmentLoginBinding> implements View.OnClickListener, LoginContract.View, AuthorUserInfoContract.View, CheckAccountContract.View {
    @Inject
    LoginContract.Presenter mLoginPresenter;
    @Inject
    CheckAccountContract.Presenter mCheckAccountPresenter;
    @Inject
    AuthorUserInfoContract.Presenter mAuthorUserInfoPresenter;
    /**
     * Set by checkAccountSuccess and read when the SMS code comes back over the bus. Until a check
     * reports the number registered it stays false, so a code goes to regAndLogin.
     */
    private boolean isRegistered;
    /**
     * Current mode: starts as SMS and can be replaced by the launch argument, a LoginTypeEvent or
     * the toggle link.
     */
    private LoginType mLoginType = LoginType.BY_SMSCODE;
    /**
     * Kept from getWxUserInfoSuccess so checkThirdUserSuccess can pass its union id to the binding
     * screen; null until WeChat info arrives.
     */
    private WxUser mWxUser;

    /**
     * Stores the mode under the enum's simple class name, the same key processLogic reads back.
     */
    public static LoginFragment newInstance(LoginType loginType){
        Bundle args = new Bundle();
        args.putSerializable(LoginType.class.getSimpleName(),loginType);
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        mBinding.tvForgetPassword.setOnClickListener(this);
        mBinding.tvLoginType.setOnClickListener(this);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.ivWxLogin.setOnClickListener(this);
        mBinding.ivAliLogin.setOnClickListener(this);

        // Both subscriptions end with this fragment's lifecycle. VerifySmsCodeFragment sends
        // LoginTypeEvent(BY_PASSWORD) when the user picks password login there, so this screen is
        // already in password mode after the pop.
        RxBus.toObservableAndBindToLifecycle(LoginTypeEvent.class, this).subscribe(loginTypeEvent -> {
            this.mLoginType = loginTypeEvent.mLoginType;
            showLogTypeUI();
        });

        // 已注册用户用验证码登录，未注册用户注册并登录
        RxBus.toObservableAndBindToLifecycle(SmsCodeEvent.class, this).subscribe(smsCodeEvent -> {
            if(!isRegistered){
                mLoginPresenter.regAndLogin(smsCodeEvent.smscode);
            }else{
                mLoginPresenter.login(LoginType.BY_SMSCODE,smsCodeEvent.smscode);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("登录免啦");

        // Each presenter gets this fragment as its view before any click can start a request,
        // since results such as checkAccountSuccess come back through it.
        mCheckAccountPresenter.takeView(this);
        mLoginPresenter.takeView(this);
        mAuthorUserInfoPresenter.takeView(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_login;
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing LoginType argument keeps the SMS default; the labels are only refreshed here
        // when arguments exist, e.g. newInstance(BY_PASSWORD) shows the password row at once.
        if (getArguments() != null) {
            if(getArguments().getSerializable(LoginType.class.getSimpleName())!=null){
                mLoginType = (LoginType) getArguments().getSerializable(LoginType.class.getSimpleName());
            }
            showLogTypeUI();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_login_type:
                switchLoginType();
                break;
            case R.id.tv_forget_password:
                start(new ForgetPasswordFragment());
                break;
            case R.id.tv_login:
                // Login always begins with an account check on the typed phone number; the real
                // login step runs later in checkAccountSuccess.
                mCheckAccountPresenter.checkAccount(StringUtil.getText(mBinding.tvPhone));
                break;
            case R.id.iv_wx_login:
                mAuthorUserInfoPresenter.getWxUserInfo();
                break;
            case R.id.iv_ali_login:
                mAuthorUserInfoPresenter.getAliPayUserInfo();
                break;
        }
    }

    /**
     * Reached only for registered numbers: SMS mode opens the code screen, password mode sends the
     * typed password directly.
     */
    private void login() {
        switch (mLoginType){
            case BY_SMSCODE:
                start(VerifySmsCodeFragment.newInstance("登录免啦",StringUtil.getText(mBinding.tvPhone)));
                break;
            case BY_PASSWORD:
                mLoginPresenter.login(mLoginType,StringUtil.getText(mBinding.etPassword));
                break;
        }
    }

    /**
     * Any mode other than BY_SMSCODE, including a third-party type, flips to BY_SMSCODE.
     */
    public void switchLoginType() {
        if (mLoginType == LoginType.BY_SMSCODE) {
            mLoginType = LoginType.BY_PASSWORD;
        } else {
            mLoginType = LoginType.BY_SMSCODE;
        }
        showLogTypeUI();
    }

    /**
     * Password mode shows the password row and hides the registration hint; SMS mode does the
     * reverse and relabels the button to request a code. Other LoginType values leave the UI
     * unchanged.
     */
    private void showLogTypeUI() {
        switch (mLoginType) {
            case BY_PASSWORD:
                mBinding.tvLoginType.setText("使用短信验证码登录");
                mBinding.tvLogin.setText("登录");
                mBinding.llPassword.setVisibility(View.VISIBLE);
                mBinding.tvRegisterTip.setVisibility(View.GONE);
                break;
            case BY_SMSCODE:
                mBinding.tvLoginType.setText("使用账号密码登录");
                mBinding.tvLogin.setText("获取验证码");
                mBinding.llPassword.setVisibility(View.GONE);
                mBinding.tvRegisterTip.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void loginSuccess () {
        // Broadcasts login and user-info events so other screens can refresh, then pops this
        // screen off the stack.
        RxBus.send(new LoginEvent());
        RxBus.send(new UserInfoEvent());
        pop();
    }

    @Override
    public void loginFails (String errMsg){
        ToastUtil.show(errMsg);
    }

    /**
     * 账号
     */
    @Override
    public String mobile () {
        // Reads the phone field fresh on each call rather than caching it.
        return StringUtil.getText(mBinding.tvPhone);
    }

    @Override
    public void getWxUserInfoSuccess(WxUser wxUser) {
        mWxUser = wxUser;
        mAuthorUserInfoPresenter.checkWxUserThirdUser(wxUser);
    }

    @Override
    public void getAliPayUserInfoSuccess(String auth_code) {
        mAuthorUserInfoPresenter.checkAliPayThirdUser(auth_code);
    }

    @Override
    public void checkThirdUserSuccess(LoginEntity loginEntity, LoginType loginType) {
        // An empty utoken means no linked account. WeChat goes to binding only if WeChat info was
        // kept, and Alipay only if an Alipay user id came back. Every other outcome counts as a
        // successful login.
        switch (loginType) {
            case WEIXIN:
                if (StringUtil.isEmpty(loginEntity.getUtoken()) && mWxUser != null) {
                    start(BindThirdAccountFragment.newInstance(loginType, mWxUser.getUnionid()));
                } else {
                    loginSuccess();
                }
                break;
            case ALIPAY:
                if (StringUtil.isEmpty(loginEntity.getUtoken()) && !StringUtil.isEmpty(loginEntity.getAliUserId())) {
                    start(BindThirdAccountFragment.newInstance(loginType, loginEntity.getAliUserId()));
                } else {
                    loginSuccess();
                }
                break;
        }
    }

    @Override
    public void bindThirdUserSuccess() {

    }

    @Override
    public void checkAccountSuccess(AccountCheckResult accountCheckResult) {
        // Saved for the later SmsCodeEvent. Registered numbers follow the chosen mode through
        // login(). Unregistered ones always go to SMS verification, whatever the mode, and are
        // registered once the code is entered.
        isRegistered = accountCheckResult.isRegistered();
        if(accountCheckResult.isRegistered()){
            login();
        }else{
            start(VerifySmsCodeFragment.newInstance("登录免啦",StringUtil.getText(mBinding.tvPhone)));
        }
    }
}
