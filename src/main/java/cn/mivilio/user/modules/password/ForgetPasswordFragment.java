/*
 * Drives the first step of password recovery: the user asks for an SMS code for a phone number,
 * waits out a resend countdown, then submits the phone and code for verification. Three injected
 * presenters do the work and call back into this fragment through their View contracts. initView
 * attaches the fragment to each presenter and onDestroy detaches it. A successful verification
 * hands the trimmed phone and the returned token to ResetPasswordFragment.
 */
package cn.mivilio.user.modules.password;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;
import cn.mivilio.user.utils.VerifyUtil;

import javax.inject.Inject;

import me.drakeet.uiview.UIButton;

/**
 * 忘记密码
 */
public class ForgetPasswordFragment extends BaseFragment implements SmsCodeContract.View, CountDownContract.View, VerifySmsCodeContract.View {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.btn_next)
    UIButton btnNext;

    /**
     * Filled by ForgetPasswordFragment_MembersInjector. initView dereferences all three
     * presenters, so injection must have happened first.
     */
    @Inject
    SmsCodeContract.Presenter mGetSmsCodePresenter;
    //定时解锁获取验证码按钮
    @Inject
    CountDownContract.Presenter mCountDowContractPresenter;
    //短信验证
    @Inject
    VerifySmsCodeContract.Presenter mVerifySmsCodePresenter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.forget_password));
        // Attaching here is what lets the presenters call getSmsCodeSuccess, count, endCount and
        // verifySmsCodeSuccess on this fragment.
        mGetSmsCodePresenter.takeView(this);
        mCountDowContractPresenter.takeView(this);
        mVerifySmsCodePresenter.takeView(this);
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

    /**
     * Both clickable views route here, and the view id picks the action.
     */
    @OnClick({R.id.tv_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone is read through StringUtil.getText and sent as is, with no local
                // format check, unlike the next-step branch.
                mGetSmsCodePresenter.getSmsCode(StringUtil.getText(edPhone));
                break;
            case R.id.btn_next:
                // Checks run in order and stop at the first failure: first a phone that
                // VerifyUtil.isMobile rejects, then a code that is empty after trimming. For
                // example, a valid phone with a code of "  " shows only the enter-code toast.
                if (!VerifyUtil.isMobile(edPhone.getText().toString().trim())) {
                    ToastUtil.show(R.string.please_enter_the_correct_phone_number);
                } else if (edCode.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(R.string.enter_verify_code);
                } else {
                    mVerifySmsCodePresenter.verifySmsCode(edPhone.getText().toString().trim(), edCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess() {
        // Disabling the code view first stops a second request while the countdown runs; endCount
        // enables it again.
        tvGetCode.setEnabled(false);
        ToastUtil.show(R.string.verify_code_send);
        // Starts a countdown from 60. count receives each remaining value and endCount fires when
        // it finishes.
        mCountDowContractPresenter.countDown(60L);
    }

    @Override
    public void count(long count) {
        // The second_retry string is a format template filled with the remaining count.
        tvGetCode.setText(String.format(getString(R.string.second_retry), count));
    }

    @Override
    public void endCount() {
        tvGetCode.setText(R.string.get_code);
        tvGetCode.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs every takeView from initView with a dropView.
        mGetSmsCodePresenter.dropView();
        mCountDowContractPresenter.dropView();
        mVerifySmsCodePresenter.dropView();
    }

    @Override
    public void verifySmsCodeSuccess(String smsToken) {
        // The phone is read from the field again at this moment, so an edit made after pressing
        // next is the value passed on.
        start(ResetPasswordFragment.newInstance(edPhone.getText().toString().trim(), smsToken));
    }
}
