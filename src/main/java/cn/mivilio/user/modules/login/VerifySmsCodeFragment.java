/*
 * Requests an SMS code for a phone number, runs a resend countdown and hands the entered code back
 * to the previous screen. processLogic reads the title and phone set by newInstance and asks the
 * SMS presenter to send a code. On success the countdown presenter starts at 60 and drives count
 * and endCount, which disable and re-enable the resend link. When input completes, the code goes
 * out as an SmsCodeEvent on RxBus and the fragment pops, so the caller must already be subscribed.
 * Presenters attach in initView and detach in onDestroy.
 */
package cn.mivilio.user.modules.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.VerificationCodeInput;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;

import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.account.LoginTypeEvent;
import com.mivilio.domain.account.SmsCodeEvent;

import javax.inject.Inject;

/**
 * 验证短信验证码
 */

public class VerifySmsCodeFragment extends BaseFragment implements View.OnClickListener, CountDownContract.View, SmsCodeContract.View, VerificationCodeInput.Listener {

    @Inject
    CountDownContract.Presenter mCountDownPresenter;
    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;

    /**
     * These views are bound in initView and used by setListener, so initView has to run first.
     */
    private TextView tvGetCode;
    private VerificationCodeInput mVerificationCodeInput;
    private TextView tvLoginPassword;
    private TextView tvTitle;
    /**
     * Both stay null without arguments; phone is reused for every resend.
     */
    private String title;
    private String phone;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_verify_sms_code;
    }

    @Override
    protected void setListener() {
        tvGetCode.setOnClickListener(this);
        mVerificationCodeInput.setOnCompleteListener(this);
        tvLoginPassword.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvGetCode = findViewById(R.id.tv_get_code);
        mVerificationCodeInput = findViewById(R.id.vc_input);
        tvLoginPassword = findViewById(R.id.tv_login_password);

        mCountDownPresenter.takeView(this);
        mSmsCodePresenter.takeView(this);
    }

    /**
     * The "title" and "phone" keys must match what processLogic reads.
     */
    public static VerifySmsCodeFragment newInstance(String title,String phone){
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("phone",phone);
        VerifySmsCodeFragment fragment = new VerifySmsCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments no title is shown and no code is requested.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            phone = getArguments().getString("phone");

            setTitle(title);
            tvTitle.setText(String.format("验证码已发送至＋86 %s", phone));

            // The first code is requested automatically on opening; the countdown starts only once
            // that request succeeds.
            mSmsCodePresenter.getSmsCode(phone);
        }
    }

    @Override
    public void onDestroy() {
        mCountDownPresenter.dropView();
        mSmsCodePresenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                mSmsCodePresenter.getSmsCode(phone);
                break;
            case R.id.tv_login_password:
                // Tells the login screen to switch to password mode before returning to it.
                RxBus.send(new LoginTypeEvent(LoginType.BY_PASSWORD));
                pop();
                break;
        }
    }

    /**
     * 计时器
     * @param time
     */
    @Override
    public void count(long time) {
        // Each tick puts the remaining seconds before the fixed suffix, e.g. 42 gives "42s后重新获取";
        // the link stays disabled until endCount.
        tvGetCode.setTextColor(getResources().getColor(R.color.textSecondary));
        tvGetCode.setText(String.format("%ds后重新获取", time));
    }


    @Override
    public void endCount() {
        // Restores the enabled state, primary color and original label so another code can be
        // requested.
        tvGetCode.setEnabled(true);
        tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvGetCode.setText("获取验证码");
    }


    /**
     * 短信验证码
     */
    @Override
    public void getSmsCodeSuccess() {
        // Disabling blocks repeat requests for the 60-second countdown; endCount re-enables the
        // link.
        mCountDownPresenter.countDown(60);
        tvGetCode.setEnabled(false);
    }

    /**
     * 验证码输入完成后的回调接口
     * @param content
     */
    @Override
    public void onComplete(String content) {
        // Sent before pop so LoginFragment, whose subscription lives as long as it does, receives
        // the code; pop then returns to it.
        RxBus.send(new SmsCodeEvent(content));
        pop();
    }
}
