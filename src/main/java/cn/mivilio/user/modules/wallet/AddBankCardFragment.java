/*
 * Screen for adding a bank card: it shows the real name of the user held by UserInfoHolder, takes
 * a card number, and on the next button asks the injected BankInfoContract presenter to look up
 * bank info for that number. The presenter is attached in initView and detached in onDestroy. A
 * RequestWalletAccountBody passed to newInstance is read back from the arguments in processLogic.
 * Typing in the number field switches the button's focusability depending on whether the field is
 * empty.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.BankInfoContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.wallet.BankInfo;
import com.mivilio.domain.wallet.RequestWalletAccountBody;

import javax.inject.Inject;

public class AddBankCardFragment extends BaseFragment implements BankInfoContract.View, TextWatcher {
    @Inject
    BankInfoContract.Presenter mBankInfoPresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;
    private TextView mTvName;
    private EditText etNumber;
    private Button btnNext;
    BankInfo mBankInfo;
    UserEntity mUserEntity;
    RequestWalletAccountBody mRequestWalletAccountBody;

    /**
     * The body is stored under the class's simple name, the same key processLogic reads, so the
     * two must stay in step.
     */
    public static AddBankCardFragment newInstance(RequestWalletAccountBody mRequestWalletAccountBody) {
        Bundle args = new Bundle();
        args.putSerializable(RequestWalletAccountBody.class.getSimpleName(), mRequestWalletAccountBody);
        AddBankCardFragment fragment = new AddBankCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_add_bank_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("添加银行卡");
        // Attaching here, before setListener wires the click, lets the button's handler reach a
        // presenter that already has its view.
        mBankInfoPresenter.takeView(this);
        mBankInfo = new BankInfo();
        mTvName = findViewById(R.id.tv_name);
        etNumber = findViewById(R.id.et_number);
        btnNext = findViewById(R.id.btn_next);
        // Starts unfocusable because the number field starts empty; onTextChanged keeps this in
        // step with the field's length.
        btnNext.setFocusable(false);
        mUserEntity = mUserInfoHolder.getUser();
        // With no user held, the name label keeps its layout default.
        if (mUserEntity != null)
            mTvName.setText(mUserEntity.getRealname());
    }

    @Override
    protected void setListener() {
        etNumber.addTextChangedListener(this);
        // The number is read when the button is clicked, so the presenter receives the text as it
        // is at that moment.
        btnNext.setOnClickListener(v -> mBankInfoPresenter.getBankInfo(StringUtil.getText(etNumber)));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mRequestWalletAccountBody = (RequestWalletAccountBody) getArguments().getSerializable(RequestWalletAccountBody.class.getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initView.
        mBankInfoPresenter.dropView();

    }

    @Override
    public void getBankInfoSuccess(String bankName) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even a single space, makes the button focusable.
        if (s.length() == 0) {
            btnNext.setFocusable(false);
        } else {
            btnNext.setFocusable(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
