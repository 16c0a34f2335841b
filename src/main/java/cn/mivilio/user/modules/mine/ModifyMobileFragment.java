/*
 * Drives the SMS-code screen in one of two modes picked by the type argument: 1 changes the
 * account's mobile, and 2 checks the code before the pay password is reset. Four presenters are
 * attached in initView and answer through the View callbacks here. The countdown presenter ticks
 * count and finishes with endCount, which unlocks resending through the SMS presenter. Once
 * VerificationCodeInput reports a complete code, onComplete sends it to the presenter for the
 * current mode. On success the screen either updates the held user's mobile and pops, or opens
 * InputPayPasswordFragment with the returned token.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.VerificationCodeInput;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.account.InputPayPasswordFragment;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.ModifyMobileContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;
import cn.mivilio.user.utils.UserInfoHolder;

import javax.inject.Inject;

public class ModifyMobileFragment extends BaseFragment implements ModifyMobileContract.View,
        SmsCodeContract.View, VerifySmsCodeContract.View,
        CountDownContract.View, VerificationCodeInput.Listener {

    @BindView(R.id.tv_to_mobile)
    TextView mTvToMobile;
    @BindView(R.id.tv_get_sms)
    TextView mTvGetSms;
    @BindView(R.id.btn_time)
    Button mBtnTime;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.vc_input)
    VerificationCodeInput mVerificationCodeInput;

    @Inject
    ModifyMobileContract.Presenter mModifyMobilePresenter;
    private String mobile;
    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;


    /**
     * False until the first countdown ends. It gates tv_get_sms so a new code can only be
     * requested after the timer runs out, and it turns false again after a successful send.
     */
    private boolean isGetCode;
    @Inject
    VerifySmsCodeContract.Presenter mVerifySmsCodePresenter;
    @Inject
    CountDownContract.Presenter mCountDownPresenter;
    @Inject
    Handler mHandler;
    /**
     * Stays 0 until initView reads the arguments; any value other than 1 or 2 makes onComplete
     * call neither presenter.
     */
    private int mType;
    @Inject
    UserInfoHolder mUserInfoHolder;

    public ModifyMobileFragment() {
    }

    public static ModifyMobileFragment newInstance(String mobile, int type) {
        ModifyMobileFragment fragment = new ModifyMobileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putInt("type", type);//1修改手机号 2忘记支付密码
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_sms_code;
    }

    @Override
    protected void initView(Bundle args) {
        mModifyMobilePresenter.takeView(this);
        mSmsCodePresenter.takeView(this);
        mVerifySmsCodePresenter.takeView(this);
        mCountDownPresenter.takeView(this);
        // Without arguments the countdown never starts, so isGetCode stays false and tv_get_sms
        // can never request a code.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            if (mType == 2) {
                mTvTip.setVisibility(View.GONE);
            }
            mobile = getArguments().getString("mobile");
            mTvToMobile.setText(mobile);
            showSoftInput(mVerificationCodeInput);
            // The timer starts at once, treating a code as already sent to this number when the
            // screen opens; tv_get_sms only works after the timer ends.
            mCountDownPresenter.countDown(60L);
        }
    }

    @Override
    protected void processLogic(Bundle args) {
    }

    @Override
    protected void setListener() {
        mVerificationCodeInput.setOnCompleteListener(this);
    }


    @Override
    public void onDestroy() {
        // All four presenters attached in initView are dropped here.
        super.onDestroy();
        mModifyMobilePresenter.dropView();
        mSmsCodePresenter.dropView();
        mVerifySmsCodePresenter.dropView();
        mCountDownPresenter.dropView();
    }

    @Override
    public void modifyMobileSuccess() {
        ToastUtil.show(R.string.replace_phone_success);
        // Writes the new number onto the user held by UserInfoHolder before popping back.
        mUserInfoHolder.getUser().setMobile(mobile);
        pop();
    }

    @OnClick(R.id.tv_get_sms)
    public void onViewClicked() {
        if (isGetCode) {
            mSmsCodePresenter.getSmsCode(mobile);
        }
    }

    @Override
    public void getSmsCodeSuccess() {
        ToastUtil.show(R.string.verify_code_send);
        isGetCode = false;
        mBtnTime.setVisibility(View.VISIBLE);
        // Restarts the 60-second timer and shows btn_time again, counting 60s, 59s and so on until
        // endCount hides it.
        mCountDownPresenter.countDown(60L);
    }

    @Override
    public void verifySmsCodeSuccess(String token) {
        //忘记支付密码,短信验证成功，重置新密码
        start(InputPayPasswordFragment.newInstanceBySmsToken(
                getString(R.string.put_new_password), token, ""));
    }

    @Override
    public void count(long seconds) {
        // Shows the remaining seconds with an s suffix, so 42 becomes "42s".
        mBtnTime.setText(String.format("%ds", seconds));
    }

    @Override
    public void endCount() {
        mBtnTime.setVisibility(View.GONE);
        isGetCode = true;
    }

    @Override
    public void onComplete(String content) {
        hideSoftInput();
        if (mType == 1) {
            //修改手机号
            mModifyMobilePresenter.modifyMobile(mobile, content);
        } else if (mType == 2) {
            //忘记支付密码，验证短信验证码
            mVerifySmsCodePresenter.verifySmsCode(mobile, content);
        }
    }
}
