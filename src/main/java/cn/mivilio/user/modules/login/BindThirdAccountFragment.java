/*
 * Links a third-party login to a phone number verified by SMS code. The arguments carry the
 * LoginType and the third-party user id. The three injected presenters are attached in initView
 * and detached in onDestroy. Requesting a code calls the SMS presenter; its success callback
 * disables the button and starts a 60-second countdown that rewrites the label on each tick until
 * endCount re-enables it. Binding sends the phone number, code and id to the user-info presenter,
 * and on success the fragment broadcasts a LoginEvent and pops back to MainFragment.
 */
package cn.mivilio.user.modules.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;

import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.LoginEvent;
import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.wallet.WxUser;

import javax.inject.Inject;

public class BindThirdAccountFragment extends BaseFragment implements
        View.OnClickListener,
        TextWatcher,
        SmsCodeContract.View,
        CountDownContract.View,
        AuthorUserInfoContract.View {

    /**
     * Read from the arguments in processLogic and passed unchanged to bindThirdUser. Both stay
     * null when the fragment has no arguments.
     */
    LoginType mLoginType;
    String thirdPartyUserId;

    /**
     * The injected presenters are not private because the members injector in this package assigns
     * them directly.
     */
    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;
    @Inject
    CountDownContract.Presenter mContDownPresenter;
    @Inject
    AuthorUserInfoContract.Presenter mAuthorUserInfoPresenter;

    private EditText etPhoneNumber;
    private EditText etSmsCode;
    private Button btnGetSmsCode;
    private Button btnBindAccount;

    public static BindThirdAccountFragment newInstance(LoginType loginType, String thirdPartyUserId) {
        Bundle args = new Bundle();
        // The simple class name ("LoginType") is the argument key, and processLogic must read it
        // with the same expression.
        args.putSerializable(LoginType.class.getSimpleName(), loginType);
        args.putString("thirdPartyUserId", thirdPartyUserId);
        BindThirdAccountFragment fragment = new BindThirdAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_bind_third_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("绑定手机号");

        mSmsCodePresenter.takeView(this);
        mContDownPresenter.takeView(this);
        mAuthorUserInfoPresenter.takeView(this);

        etPhoneNumber = findViewById(R.id.et_phone_number);
        etSmsCode = findViewById(R.id.et_sms_code);
        btnGetSmsCode = findViewById(R.id.btn_get_sms_code);
        btnBindAccount = findViewById(R.id.btn_bind_account);
    }

    @Override
    protected void setListener() {
        btnBindAccount.setOnClickListener(this);
        btnGetSmsCode.setOnClickListener(this);
        // Only the SMS code field is watched, so only its length gates the bind button.
        etSmsCode.addTextChangedListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mLoginType = (LoginType) getArguments().getSerializable(LoginType.class.getSimpleName());
            thirdPartyUserId = getArguments().getString("thirdPartyUserId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSmsCodePresenter.dropView();
        mContDownPresenter.dropView();
        mAuthorUserInfoPresenter.dropView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_sms_code:
                mSmsCodePresenter.getSmsCode(StringUtil.getText(etPhoneNumber));
                break;
            case R.id.btn_bind_account:
                mAuthorUserInfoPresenter.bindThirdUser(mLoginType, StringUtil.getText(etPhoneNumber), StringUtil.getText(etSmsCode),thirdPartyUserId);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Exactly six characters enables binding. Typing the sixth enables it, and a seventh
        // character or a deletion disables it again.
        if (s.length() == 6) {
            btnBindAccount.setEnabled(true);
        } else {
            btnBindAccount.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void canSendSmsCode(){
        btnGetSmsCode.setEnabled(true);
        btnGetSmsCode.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void canNotSendSmsCode(){
        btnGetSmsCode.setEnabled(false);
        btnGetSmsCode.setTextColor(getResources().getColor(R.color.textSecondary));
    }

    @Override
    public void getSmsCodeSuccess() {
        canNotSendSmsCode();
        // The presenter's count callbacks rewrite the label with the remaining seconds until
        // endCount restores it. The button therefore stays disabled for the whole countdown.
        mContDownPresenter.countDown(60L);
    }

    @Override
    public void count(long time) {
        btnGetSmsCode.setText(String.format("%ds后重新获取",time));
    }

    @Override
    public void endCount() {
        btnGetSmsCode.setText("获取验证码");
        canSendSmsCode();
    }

    @Override
    public void bindThirdUserSuccess() {
        RxBus.send(new LoginEvent());
        // false keeps MainFragment itself on the stack and removes only the fragments above it.
        popTo(MainFragment.class,false);
    }

    /**
     * This fragment only requests a bind, so the remaining AuthorUserInfoContract callbacks are
     * left empty.
     */
    @Override
    public void checkThirdUserSuccess(LoginEntity loginEntity, LoginType loginType) {
    }

    @Override
    public void getAliPayUserInfoSuccess(String userId) {
    }

    @Override
    public void getWxUserInfoSuccess(WxUser wxUserInfo) {

    }
}
