/*
 * Lets the user enter the current pay password on an on-screen keypad, has the presenter check it,
 * and on success opens the screen for entering a new one. Keypad callbacks (click, delete, clear)
 * edit the PasswordEditText. When that field reports it is full, the password goes to the injected
 * presenter's checkPayPassword, and the presenter answers through checkPayPasswordSuccess. The
 * presenter is attached in initView and detached in onDestroy, so it must already be injected when
 * initView runs.
 */
package cn.mivilio.user.modules.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.CustomerKeyboard;
import cn.mivilio.base.widget.PasswordEditText;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.CheckAccountFragment;
import cn.mivilio.user.modules.mine.account.InputPayPasswordFragment;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;

import javax.inject.Inject;

public class InputOldPasswordFragment extends BaseFragment implements PayPasswordCheckContract.View
        , CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.password_edit_text)
    PasswordEditText mPasswordEditText;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard mCustomKeyBoard;
    @Inject
    PayPasswordCheckContract.Presenter mPayPaawordPresenter;
    private String mType;

    /**
     * Stores the caller's type string under "type", and initView reads it back into mType.
     */
    public static InputOldPasswordFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        InputOldPasswordFragment fragment = new InputOldPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_input_old_password;
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void initView(Bundle bundle) {
        // Attaches before any keypad input can lead to checkPayPassword, so that results have a
        // view to call back.
        mPayPaawordPresenter.takeView(this);
        // Without arguments, mType stays null.
        if(getArguments() != null){
            mType = getArguments().getString("type");
        }
    }

    @Override
    protected void processLogic(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it stops calling back into this destroyed fragment.
        mPayPaawordPresenter.dropView();
    }

    @Override
    protected void setListener() {
        mPasswordEditText.setOnPasswordFullListener(this);
        mCustomKeyBoard.setOnCustomerKeyboardClickListener(this);
    }

    @OnClick(R.id.tv_forget_password)
    public void onViewClicked() {
        // The forgot-password link opens CheckAccountFragment with the argument 2.
        start(CheckAccountFragment.newInstance(2));
    }

    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
    }

    @Override
    public void clear() {
        mPasswordEditText.clearPassword();
    }

    /**
     * PasswordEditText calls this once it holds a full password; the field is cleared only on
     * success.
     */
    @Override
    public void passwordFull(String password) {
        mPayPaawordPresenter.checkPayPassword(password);
    }

    @Override
    public void checkPayPasswordSuccess(String password) {
        // Passes the verified old password on with the new-password title and an empty third
        // argument; clearing afterwards means returning to this screen shows an empty field.
        start(InputPayPasswordFragment.newInstance(getString(R.string.put_new_password), password, ""));
        //清除输入框内容
        mPasswordEditText.clearPassword();
    }

}
