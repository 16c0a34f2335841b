/*
 * Collects a pay password through an on-screen CustomerKeyboard feeding a PasswordEditText. When
 * the field reports itself full, it sends the password to the check presenter. On a successful
 * check, it returns the typed password and the token it received to the starting fragment with
 * RESULT_OK, then pops. The title and subtitle can be replaced through newInstance arguments.
 */
package cn.mivilio.user.modules.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.CustomerKeyboard;
import cn.mivilio.base.widget.PasswordEditText;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;

import javax.inject.Inject;

public class VerifyPayPasswordFragment extends BaseFragment implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener, PayPasswordCheckContract.View {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private PasswordEditText passwordEditText;
    private CustomerKeyboard customKeyBoard;

    @Inject
    PayPasswordCheckContract.Presenter mPayPasswordCheckPresenter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_verify_pay_password;
    }

    /**
     * Stored under "title" and "subTitle", the keys processLogic reads.
     */
    public static VerifyPayPasswordFragment newInstance(String title, String subTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("subTitle", subTitle);
        VerifyPayPasswordFragment verifyPayPasswordFragment = new VerifyPayPasswordFragment();
        verifyPayPasswordFragment.setArguments(bundle);
        return verifyPayPasswordFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.pay_psw));

        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        passwordEditText = findViewById(R.id.password_edit_text);
        customKeyBoard = findViewById(R.id.custom_key_board);

        // The presenter gets this fragment as its view so that it can call
        // checkPayPasswordSuccess.
        mPayPasswordCheckPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        customKeyBoard.setOnCustomerKeyboardClickListener(this);
        passwordEditText.setOnPasswordFullListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            String subTitle = getArguments().getString("subTitle");

            // A null or empty title or subtitle leaves the layout's own text in place.
            if (!StringUtil.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (!StringUtil.isEmpty(subTitle)) {
                tvSubTitle.setText(subTitle);
            }
        }
    }

    @Override
    public void click(String number) {
        passwordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        passwordEditText.deleteLastPassword();
    }

    @Override
    public void clear() {
        passwordEditText.clearPassword();
    }

    @Override
    public void passwordFull(String password) {
        mPayPasswordCheckPresenter.checkPayPassword(password);
    }


    @Override
    public void checkPayPasswordSuccess(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("payPassword", StringUtil.getText(passwordEditText));
        bundle.putString("token", token);
        // The result is set before pop so that the caller's onFragmentResult receives it with
        // RESULT_OK.
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }
}
