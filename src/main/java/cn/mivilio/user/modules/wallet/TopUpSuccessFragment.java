/*
 * Shows the amount of a completed top-up passed in through newInstance, and posts an AccountEvent
 * on the bus when the view is built. One button pops back to MainFragment; the other opens
 * WalletWaterListFragment on top.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.mine.account.AccountEvent;

public class TopUpSuccessFragment extends BaseFragment implements View.OnClickListener {

    TextView tvTopUpMoney;


    String totalAmount;


    public static TopUpSuccessFragment newInstance(String amount) {
        TopUpSuccessFragment topUpSuccessFragment = new TopUpSuccessFragment();

        Bundle bundle = new Bundle();
        // Stored under "total_amount", the key processLogic reads back.
        bundle.putString("total_amount", amount);

        topUpSuccessFragment.setArguments(bundle);
        return topUpSuccessFragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_top_up_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTopUpMoney = findViewById(R.id.tv_top_up_money);
        // Posted every time initView runs, so listeners on the bus hear of each display of this
        // screen.
        RxBus.send(new AccountEvent());
    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_back_to_home).setOnClickListener(this);
        findViewById(R.id.btn_to_top_up_record).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            totalAmount = getArguments().getString("total_amount");

            // The amount is shown exactly as passed, with no currency prefix added, unlike the
            // withdrawal screen.
            tvTopUpMoney.setText(totalAmount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_to_home:
                // Passing false keeps MainFragment itself on the stack.
                popTo(MainFragment.class, false);
                break;
            case R.id.btn_to_top_up_record:
                // Starts the record list above this screen instead of replacing it.
                start(new WalletWaterListFragment());
                break;
            default:
                break;
        }
    }
}
