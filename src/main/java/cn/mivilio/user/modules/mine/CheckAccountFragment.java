/*
 * Asks for a phone number, requests an SMS code and then replaces itself with
 * ModifyMobileFragment. The type argument picks the flow. Type 1 first checks the typed number
 * with the account presenter and asks for a code only if the number is not registered. Type 2
 * prefills the user's own mobile, retitles the page and asks for a code right away. Both
 * presenters are attached in initView and dropped in onDestroy, and their success callbacks drive
 * each next step.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.utils.MobileUtils;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.AccountCheckResult;

import javax.inject.Inject;

public class CheckAccountFragment extends BaseFragment implements View.OnClickListener, CheckAccountContract.View, SmsCodeContract.View {

    @Inject
    CheckAccountContract.Presenter mCheckAccountPresenter;
    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;
    private Button mBtnGetSmsCode;
    private EditText et_mobile_number;
    private TextView mTitleName;
    /**
     * Read from the arguments in initView. It stays 0 when no arguments were given, and then the
     * button does nothing.
     */
    private int type;

    /**
     * Stores type under the "type" key that initView reads back; the click handling acts only on 1
     * or 2.
     */
    public static CheckAccountFragment newInstance(int type) {
        CheckAccountFragment fragment = new CheckAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_check_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBtnGetSmsCode = findViewById(R.id.btn_get_sms_code);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        mTitleName = findViewById(R.id.title_name);

        // Limits input to 11 characters. setFilters replaces any filters the layout set on the
        // field.
        et_mobile_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mCheckAccountPresenter.takeView(this);
        mSmsCodePresenter.takeView(this);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (type == 2) {
                setTitle(getString(R.string.forget_password));
                mTitleName.setText(getString(R.string.current_phone));
                // Needs mUserInfoHolder to return a user; the prefilled number can still be edited
                // in the field.
                et_mobile_number.setText(mUserInfoHolder.getUser().getMobile());
            }
        }
    }

    @Override
    protected void setListener() {
        mBtnGetSmsCode.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCheckAccountPresenter.dropView();
        mSmsCodePresenter.dropView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_sms_code://获取短信验证码
                if (type == 1) {//修改绑定手机号
                    String mobile = et_mobile_number.getText().toString().trim();
                    // Numbers that fail MobileUtils.isPhone are ignored without a message. Type 2
                    // sends its number without this check.
                    if (MobileUtils.isPhone(mobile)) {
                        mCheckAccountPresenter.checkAccount(mobile);
                    }
                } else if (type == 2) {//忘记密码
                    mSmsCodePresenter.getSmsCode(et_mobile_number.getText().toString().trim());
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void checkAccountSuccess(AccountCheckResult accountCheckResult) {
        // A registered number stops here with a toast; only an unregistered one goes on to the SMS
        // request.
        if (accountCheckResult.isRegistered()) {
            ToastUtil.show(getString(R.string.phone_is_register));
        } else {
            mSmsCodePresenter.getSmsCode(et_mobile_number.getText().toString().trim());
        }
    }

    @Override
    public void getSmsCodeSuccess() {
        // The number is read again from the field when the callback arrives, and type is passed on
        // so ModifyMobileFragment knows the flow.
        startWithPop(ModifyMobileFragment.newInstance(et_mobile_number.getText().toString().trim(), type));
    }
}
