/*
 * Verifies the signed-in user's phone by SMS code before a new payment password is set. initView
 * fills the header, shows the masked mobile number and attaches three presenters. onLazyInitView
 * then requests a code for the real number. Each successful send disables the resend label and
 * starts a 60-second countdown; count updates the label and endCount re-enables it. Typing six
 * characters sends the code for verification. Success opens InputPayPasswordFragment on its
 * SMS-token path with an empty newPayPassword, so the next screen is the first-entry step.
 */
package cn.mivilio.user.modules.mine.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;
import cn.mivilio.user.utils.UserInfoHolder;

import javax.inject.Inject;

public class SmsCodeVerifyFragment extends BaseFragment implements SmsCodeContract.View,
        CountDownContract.View, TextWatcher, VerifySmsCodeContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;
    @Inject
    CountDownContract.Presenter mCountDownPresenter;
    @Inject
    VerifySmsCodeContract.Presenter mVerifySmsCodePresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_sms_code_verify;
    }

    @Override
    protected void processLogic(Bundle state) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("短信验证");
        // With SpanUtils, a colour applies to the segment appended just before it, so only the
        // middle phrase gets textPrimary.
        tvTitle.setText(new SpanUtils().append("我们已发送").append("验证码")
                .setForegroundColor(getResources().getColor(R.color.textPrimary)).append("到您的手机")
                .create());
        tvPhone.setText(StringUtil.getPhoneHideText(mUserInfoHolder.getUser().getMobile()));
        // All three presenters are attached here and dropped together in onDestroyView.
        mSmsCodePresenter.takeView(this);
        mCountDownPresenter.takeView(this);
        mVerifySmsCodePresenter.takeView(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first code request waits for lazy init rather than initView, so it goes out when the
        // fragment first becomes visible.
        mSmsCodePresenter.getSmsCode(mUserInfoHolder.getUser().getMobile());
    }

    @Override
    protected void setListener() {
        tvCode.addTextChangedListener(this);
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSmsCodePresenter.dropView();
        mCountDownPresenter.dropView();
        mVerifySmsCodePresenter.dropView();
    }

    @OnClick(R.id.tv_get_code)
    public void onViewClicked() {
        // tvPhone shows the masked number, so resend to the real one
        mSmsCodePresenter.getSmsCode(mUserInfoHolder.getUser().getMobile());
    }

    @Override
    public void getSmsCodeSuccess() {
        ToastUtil.show("已发送，请稍等...");
        tvGetCode.setEnabled(false);
        // The value is in seconds. The resend label stays disabled until endCount runs.
        mCountDownPresenter.countDown(60L);
    }

    @Override
    public void count(long time) {
        // For example, a tick of 42 shows "42秒后重试".
        tvGetCode.setText(String.format("%d秒后重试", time));
    }

    @Override
    public void endCount() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("获取验证码");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 输入完指定位数后，自动验证收到的验证码
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires every time the length reaches exactly 6, including after deleting back down
        // to six characters, so the same code can be submitted more than once.
        if (6 == s.length()) {
            hideSoftInput();
            mVerifySmsCodePresenter.verifySmsCode(mUserInfoHolder.getUser().getMobile(), StringUtil.getText(tvCode));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void verifySmsCodeSuccess(String smstoken) {
        // The SMS token from verification replaces the old password as proof of identity. The
        // empty newPayPassword makes the next page treat its input as the first entry.
        start(InputPayPasswordFragment.newInstanceBySmsToken("输入新密码", smstoken, ""));
    }
}
