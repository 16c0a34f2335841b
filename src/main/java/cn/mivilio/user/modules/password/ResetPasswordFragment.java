/*
 * Second step of password recovery. It receives the phone and SMS token through its arguments,
 * checks that both password fields are filled and match, then asks the presenter to reset the
 * password with the token. The presenter reads the phone and new password back through
 * getResetPasswordMobile and getResetPasswordNewPassword instead of receiving them as arguments.
 * On success it shows a toast and replaces itself with LoginFragment.
 */
package cn.mivilio.user.modules.password;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.presenter.contract.ResetLoginPasswordContract;

import javax.inject.Inject;

import me.drakeet.uiview.UIButton;

/**
 * 短信验证码通过后重置登录密码
 */

public class ResetPasswordFragment extends BaseFragment implements ResetLoginPasswordContract.View {

    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.ed_new_password)
    EditText edNewPassword;
    @BindView(R.id.btn_sure)
    UIButton btnSure;

    @Inject
    ResetLoginPasswordContract.Presenter mResetLoginPasswordPresenter;

    /**
     * Filled from the arguments in initView. Both stay null if no arguments were set.
     */
    private String phone;
    private String smsToken;

    /**
     * Use this factory instead of the constructor, because initView reads phone and smsToken only
     * from this bundle. The keys here must match the ones read there.
     */
    public static ResetPasswordFragment newInstance(String phone, String smsToken) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("smsToken", smsToken);
        ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        resetPasswordFragment.setArguments(bundle);
        return resetPasswordFragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.forget_password));
        mResetLoginPasswordPresenter.takeView(this);
        if (null != getArguments()) {
            phone = getArguments().getString("phone");
            smsToken = getArguments().getString("smsToken");
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        retrievePassword();
    }

    private void retrievePassword() {
        // Both fields are trimmed before checking, so " abc " and "abc" count as equal.
        String password = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(R.string.enter_new_password);
            return;
        }
        String rePassword = edNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(rePassword)) {
            ToastUtil.show(R.string.re_enter_new_password);
            return;
        }
        // Checks stop at the first failure: empty first field, then empty second field, then
        // mismatch. For example, "abc" and "abd" show the inconsistent toast and no request is
        // made.
        if (!password.equals(rePassword)) {
            ToastUtil.show(R.string.password_inconsistent);
            return;
        }

        // Only the token is passed here; the presenter gets the phone and password through the
        // getter methods below.
        mResetLoginPasswordPresenter.resetLoginPasswordBySmsToken(smsToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mResetLoginPasswordPresenter.dropView();
    }

    @Override
    public Context context() {
        // Gives the presenter the host activity as its Context. getActivity returns null once the
        // fragment is detached.
        return getActivity();
    }

    @Override
    public String getResetPasswordMobile() {
        return phone;
    }

    @Override
    public String getResetPasswordNewPassword() {
        // Reads the confirmation field through StringUtil.getText. retrievePassword calls the
        // presenter only after both trimmed fields have matched.
        return StringUtil.getText(edNewPassword);
    }

    @Override
    public void resetLoginPasswordSuccess() {
        // After a successful reset, the login screen replaces this fragment.
        ToastUtil.show(R.string.reset_login_password_success);
        replaceFragment(new LoginFragment(), false);
    }
}
