/*
 * Collects a payment password twice on a custom keypad and submits it to the account presenter. A
 * first instance is opened with either a token or an SMS token and an empty newPayPassword. When
 * its field fills, it pushes a second instance that carries the typed password as newPayPassword.
 * The second instance compares the retyped password with that value. On a match it calls the
 * presenter with whichever token is set; otherwise it shows a toast. After a successful update,
 * updateAccountSuccess posts AccountEvent and pops back to UserInfoFragment.
 */
package cn.mivilio.user.modules.mine.account;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.CustomerKeyboard;
import cn.mivilio.base.widget.PasswordEditText;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.user.UserInfoFragment;
import cn.mivilio.user.presenter.contract.AccountContract;

import com.mivilio.domain.account.AccountAction;
import com.mivilio.domain.account.PasswordType;

import javax.inject.Inject;

public class InputPayPasswordFragment extends BaseFragment implements
        CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener, AccountContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.password_edit_text)
    PasswordEditText passwordEditText;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard customKeyBoard;
    @Inject
    AccountContract.Presenter mAccountPresenter;
    /**
     * These are read from the arguments in initView. The factory methods put only one of token and
     * smstoken into the bundle, so the other one stays null.
     */
    private String title;
    private String token;
    private String smstoken;
    /**
     * Empty on the first pass. On the second pass it holds the password typed in the first pass,
     * and the retyped password is checked against it.
     */
    private String newPayPassword;

    public InputPayPasswordFragment() {
    }

    /**
     * Token path: with no smstoken in the bundle, the second pass submits through
     * updatePayPasswordByToken.
     */
    public static InputPayPasswordFragment newInstance(String title, String token, String newPayPassword) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("token", token);
        args.putString("newPayPassword", newPayPassword);
        InputPayPasswordFragment fragment = new InputPayPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * SMS token path: with no token in the bundle, the second pass submits through updatePassword
     * with PasswordType.PAY.
     */
    public static InputPayPasswordFragment newInstanceBySmsToken(String title, String smstoken, String newPayPassword) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("smstoken", smstoken);
        args.putString("newPayPassword", newPayPassword);
        InputPayPasswordFragment fragment = new InputPayPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_input_pay_password;
    }

    @Override
    protected void processLogic(Bundle state) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attached before any callback can reach the presenter, and paired with dropView in
        // onDestroy.
        mAccountPresenter.takeView(this);
        if (null != getArguments()) {
            title = getArguments().getString("title");
            token = getArguments().getString("token");
            smstoken = getArguments().getString("smstoken");
            newPayPassword = getArguments().getString("newPayPassword");
            // An empty or missing title keeps whatever text the layout gives tvTitle.
            if (!StringUtil.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    }

    @Override
    protected void setListener() {
        customKeyBoard.setOnCustomerKeyboardClickListener(this);
        passwordEditText.setOnPasswordFullListener(this);
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void click(String number) {
        // Keypad callbacks only edit PasswordEditText; it decides when the field is full and calls
        // passwordFull.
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

    /**
     * 密码已输入完成
     *
     * @param password 密码
     */
    @Override
    public void passwordFull(String password) {
        // First pass: push the confirm step. If both tokens are set, token wins. If neither is
        // set, nothing is pushed and the digits stay in the field.
        if (StringUtil.isEmpty(newPayPassword)) {
            //输入首次密码，提示再次输入新密码
            if (!StringUtil.isEmpty(token)) {
                start(newInstance(getString(R.string.re_enter_new_password), token, password));
                // Cleared so that this page shows an empty field when the confirm page is left.
                passwordEditText.clearPassword();
            } else if (!StringUtil.isEmpty(smstoken)) {
                start(newInstanceBySmsToken(getString(R.string.re_enter_new_password), smstoken, password));
                passwordEditText.clearPassword();
            }
        } else {
            //输入的两次密码对比，相同则提交修改密码，否则提示并返回上一页
            if (newPayPassword.equals(password)) {
                if (!StringUtil.isEmpty(token)) {
                    mAccountPresenter.updatePayPasswordByToken(token, password);
                } else if (!StringUtil.isEmpty(smstoken)) {
                    mAccountPresenter.updatePassword(PasswordType.PAY, smstoken, "", password);
                }
            } else {
                // On a mismatch nothing is submitted, and the previous fragment in the stack is
                // asked to handle a back press.
                ToastUtil.show(getString(R.string.re_password_inconsistent));
                getPreFragment().onBackPressedSupport();
            }
        }
    }

    @Override
    public void updateAccountSuccess(AccountAction accountAction) {
        // Called by the presenter after success. It shows a toast, broadcasts AccountEvent so
        // RxBus subscribers learn of the change, then pops the stack back to UserInfoFragment.
        ToastUtil.show(getString(R.string.update_success));
        RxBus.send(new AccountEvent());
        popTo(UserInfoFragment.class, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view after the fragment itself is destroyed, not when its view is
        // destroyed.
        mAccountPresenter.dropView();
    }

}
