/*
 * Withdrawal screen. It shows the balance from UserInfoHolder, keeps the amount field in money
 * format, and runs the withdrawal as a chain of fragment results. processLogic loads the account
 * list, and the first account becomes currentAccount; the account row opens
 * SelectTakeMoneyAccountFragment to change it. The withdraw button checks the input, asks for
 * confirmation and opens VerifyPayPasswordFragment. The returned password triggers walletTransfer,
 * and accountOperateSuccess then replaces this screen with TakeOutRequestFragment.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.wallet.WalletAccount;
import com.mivilio.domain.wallet.WalletAccountAction;
import com.mivilio.domain.wallet.WalletAccountType;

import java.util.List;

import javax.inject.Inject;

public class TakeMoneyFragment extends BaseFragment implements WalletAccountListContract.View, WalletAccountContract.View {

    /**
     * onFragmentResult uses these codes to tell the account-picker result from the pay-password
     * result.
     */
    private static final int    CHOOSE_PAY_COUNT_REQUEST_CODE = 0x1;
    private static final int    INPUT_PAY_PASSWORD_CODE       = 0x63;
    /**
     * The smallest allowed withdrawal. An amount of 9.99 is rejected and 10 is accepted.
     */
    private static final float  MIN_TAKE_MONEY                = 10;
    @Inject
    WalletAccountListContract.Presenter mWalletAccountListPresenter;
    @Inject
    WalletAccountContract.Presenter     mWalletAccountPresenter;
    @Inject
    UserInfoHolder                      mUserInfoHolder;
    private TextView     tvBalance;
    private TextView     tvTakeAllBalance;
    private TextView     tvAboveBalance;
    private TextView     tvPayAccount;
    private EditText     etTakeOutMoney;
    /**
     * Null until the account list or the picker supplies an account. The withdraw button refuses
     * to proceed while it is null.
     */
    private WalletAccount currentAccount;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.balance_of_cash));
        // Both presenters are attached before processLogic requests data and are detached in
        // onDestroy.
        mWalletAccountListPresenter.takeView(this);
        mWalletAccountPresenter.takeView(this);
        tvBalance = findViewById(R.id.tv_balance);
        tvTakeAllBalance = findViewById(R.id.tv_take_all_balance);
        tvAboveBalance = findViewById(R.id.tv_above_balance);
        tvPayAccount = findViewById(R.id.tv_pay_account);
        etTakeOutMoney = findViewById(R.id.et_take_out_money);
        etTakeOutMoney.setFocusable(true);
        etTakeOutMoney.setFocusableInTouchMode(true);
        etTakeOutMoney.requestFocus();
        showSoftInput(etTakeOutMoney);

        if (mUserInfoHolder != null && mUserInfoHolder.getUser() != null) {
            tvBalance.setText(String.format("余额￥：%s",StringUtil.getText(mUserInfoHolder.getUser().getBalance())));
        }

        etTakeOutMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6-1-2=3 is
                // greater than 2, so the text is cut to "12.34" and the cursor moves to the end.
                // setText runs this watcher again, and that pass changes nothing.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etTakeOutMoney.setText(s);
                        etTakeOutMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etTakeOutMoney.setText(s);
                    etTakeOutMoney.setSelection(2);
                }

                // After a leading zero, only a dot is kept. For "05" the second character is '5',
                // so the field goes back to "0"; "0.5" passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTakeOutMoney.setText(s.subSequence(0, 1));
                        etTakeOutMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setListener() {
        // The picker opens over this screen without hiding it, and its choice comes back under
        // CHOOSE_PAY_COUNT_REQUEST_CODE.
        findViewById(R.id.rl_choose_pay_account).setOnClickListener(view -> extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                .startForResultDontHideSelf(new SelectTakeMoneyAccountFragment(), CHOOSE_PAY_COUNT_REQUEST_CODE));
        findViewById(R.id.btn_take_out).setOnClickListener(view -> {
            hideSoftInput();
            String takeMoney = etTakeOutMoney.getText().toString();
            // Checks run in this order: an account is chosen, an amount is entered, the amount
            // does not exceed the balance, and the amount is at least MIN_TAKE_MONEY. With a
            // balance of 50, "60" fails the third check and "5" fails the fourth.
            if (currentAccount == null) {
                ToastUtil.show(R.string.please_choose_arrival_account);
                return;
            }
            if (TextUtils.isEmpty(takeMoney)) {
                ToastUtil.show(R.string.please_input_the_withdrawal_amount);
                return;
            }
            if (Double.valueOf(takeMoney) > mUserInfoHolder.getUser().getBalance()) {
                ToastUtil.show(R.string.withdrawal_amount_should_not_exceed_the_balance);
                return;
            }
            if (Double.valueOf(takeMoney) < MIN_TAKE_MONEY) {
                // The float minimum formats as "10.0" in this message.
                ToastUtil.show(String.format("提款金额必须大于%s元", MIN_TAKE_MONEY));
                return;
            }
            // The dialog shows the user's tax rate. Only pressing OK moves on to password entry,
            // which returns under INPUT_PAY_PASSWORD_CODE.
            new IOSAlertDialog(getActivity()).hideContent().setTitle(getString(R.string.take_money_explain))
                    .setMessage(String.format(getString(R.string.take_money_tip), mUserInfoHolder.getUser().getUserRaxRate()))
                    .setOnOKClickListener(new IOSAlertDialog.OnOKClickListener() {
                        @Override
                        public void onOk(String message) {
                            startForResult(VerifyPayPasswordFragment.newInstance(getString(R.string.balance_of_cash), ""),
                                    INPUT_PAY_PASSWORD_CODE);
                        }
                    }).show();
        });

        tvTakeAllBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in the whole balance only when it is positive. The new text passes through
                // the watcher above, so any digits beyond two decimals are cut.
                if (mUserInfoHolder.getUser().getBalance() > 0) {
                    etTakeOutMoney.setText(StringUtil.getText(mUserInfoHolder.getUser().getBalance()));
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_PAY_COUNT_REQUEST_CODE) {
            // Reads the account with the same class-simple-name key that
            // SelectTakeMoneyAccountFragment used to store it.
            currentAccount = (WalletAccount) data.getSerializable(WalletAccount.class.getSimpleName());
            setAccountUI();
        } else if (resultCode == RESULT_OK && requestCode == INPUT_PAY_PASSWORD_CODE) {
            // The amount is read again from the field at this point, not when the button was
            // pressed, and is parsed as a float. currentAccount is non-null here because the
            // button refused to go on without it.
            String payPassword = data.getString("payPassword");
            WalletAccountType accountType = WalletAccountType.valueOf(currentAccount.getAccountType());
            float money = Float.parseFloat(StringUtil.getText(etTakeOutMoney));
            mWalletAccountPresenter.walletTransfer(payPassword, money, accountType, currentAccount.getId());
        }
    }

    /**
     * Expects currentAccount to be non-null. ALIPAY and WEIXIN show "type name(nickname)", with a
     * placeholder string when the nickname is empty. BANK shows "bank name(card)".
     */
    public void setAccountUI() {
        // valueOf throws IllegalArgumentException if the account type string does not match a
        // constant's name.
        WalletAccountType accountType = WalletAccountType.valueOf(currentAccount.getAccountType());
        switch (accountType) {
            case ALIPAY:
            case WEIXIN:
                tvPayAccount.setText(String.format("%s(%s)", accountType.getZhName(),
                        StringUtil.isEmpty(currentAccount.getNickname()) ? getString(R.string.nickname_not_set) : currentAccount.getNickname()));
                break;
            case BANK:
                tvPayAccount.setText(String.format("%s(%s)", currentAccount.getBankname(), currentAccount.getBankcard()));
                break;
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mWalletAccountListPresenter.getWalletAccountList();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_take_money;
    }

    @Override
    public void onRefreshDataToUI(List<WalletAccount> walletAccounts) {
        // The first account becomes the default. A null or empty list leaves currentAccount
        // unchanged.
        if (walletAccounts != null && walletAccounts.size() > 0) {
            currentAccount = walletAccounts.get(0);
            setAccountUI();
        }
    }

    @Override
    public void onLoadMoreDataToUI(List<WalletAccount> walletAccounts) {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onNoDate() {

    }

    @Override
    public void onNoMoreLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWalletAccountListPresenter.dropView();
        mWalletAccountPresenter.dropView();
    }

    @Override
    public void accountOperateSuccess(WalletAccountAction accountAction) {
        // The label and the amount are taken as text from the views and passed on to
        // TakeOutRequestFragment, which replaces this screen.
        String pay = etTakeOutMoney.getText().toString();
        startWithPop(TakeOutRequestFragment.newInstance(StringUtil.getText(tvPayAccount), pay));
    }

    @Override
    public void accountOperateFails(String msg) {
    }
}
