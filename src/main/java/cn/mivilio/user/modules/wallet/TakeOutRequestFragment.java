/*
 * Confirms a withdrawal request by showing the amount and account passed in through newInstance
 * arguments. It posts an AccountEvent on the bus when its view is built, and its single finished
 * button pops the fragment off the stack.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.account.AccountEvent;

public class TakeOutRequestFragment extends BaseFragment implements View.OnClickListener {
    TextView tvTakeOutMoney;
    TextView tvTakeOutAccount;

    String payAccount;
    String totalAmount;

    /**
     * Both values go into the arguments bundle under "pay_account" and "total_amount", and
     * processLogic reads them back by those same keys.
     */
    public static TakeOutRequestFragment newInstance(String payAccount, String totalAmount) {
        TakeOutRequestFragment takeOutRequestFragment = new TakeOutRequestFragment();

        Bundle bundle = new Bundle();
        bundle.putString("pay_account", payAccount);
        bundle.putString("total_amount", totalAmount);

        takeOutRequestFragment.setArguments(bundle);
        return takeOutRequestFragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_take_out_request;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTakeOutMoney = findViewById(R.id.tv_take_out_money);
        tvTakeOutAccount = findViewById(R.id.tv_take_out_account);

        // Sent every time initView runs, so listeners on the bus hear of each display of this
        // screen.
        RxBus.send(new AccountEvent());
    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_take_out_finished).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments, so the two views keep their
        // layout text.
        if (getArguments() != null) {
            totalAmount = getArguments().getString("total_amount");
            payAccount = getArguments().getString("pay_account");

            // For example, "50.00" is shown as "￥50.00", while a null amount is shown as "￥null"
            // by String.format.
            tvTakeOutMoney.setText(String.format("￥%s", totalAmount));
            tvTakeOutAccount.setText(payAccount);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the finished button has this listener, so any click pops this screen.
        pop();
    }
}
