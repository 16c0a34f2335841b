/*
 * Runs the wallet top-up flow. Preset amounts from the top-up presenter fill a three-column grid,
 * and the user picks one or enters a custom amount in InputMoneyFragment. The top-up button then
 * asks for an account type through SelectBindAccountTypeFragment, and the wallet presenter is
 * asked for a top-up of the amount shown. The text of tvTopUpMoney is the shared state: grid
 * clicks and the custom-input result write it, and both the top-up request and the success screen
 * read it. Presenter callbacks lead to TopUpSuccessFragment on success or TopUpFailsFragment on
 * failure.
 */
package cn.mivilio.user.modules.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.order.PayType;
import cn.mivilio.user.modules.wallet.adapter.TopUpMoneyAdapter;
import cn.mivilio.user.presenter.contract.TopUpMoneyContract;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.cuieney.rxpay_annotation.WX;
import com.mivilio.domain.wallet.WalletAccountAction;
import com.mivilio.domain.wallet.WalletAccountType;

import java.util.List;

import javax.inject.Inject;

/**
 * 充值
 */
@WX(packageName = "cn.mivilio.user")
public class TopUpFragment extends BaseFragment implements TopUpMoneyContract.View, OnRVItemClickListener, WalletAccountContract.View {
    private TextView tvBalanceValue;
    private TextView tvTopUpMoney;
    private RecyclerView mRecyclerView;

    @Inject
    TopUpMoneyContract.Presenter mTopUpPresenter;

    @Inject
    UserInfoHolder mUserInfoHolder;

    private TopUpMoneyAdapter mTopUpMoneyAdapter;

    /**
     * The two request codes let onFragmentResult tell the custom-amount result apart from the
     * account-choice result.
     */
    private static final int REQUEST_INPUT_MONEY = 200;
    private static final int SELECT_ACCOUNT_REQUEST_CODE = 300;
    /**
     * Bundle key under which the custom-amount screen returns its text. It is public, so other
     * classes can read it.
     */
    public static final String INPUT_MONEY_KEY = "INPUT_MONEY_KEY";

    private WalletAccountType accountType;

    @Inject
    WalletAccountContract.Presenter mWalletAccountPresenter;


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_top_up;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("充值");

        // Both presenters receive this fragment as their view so that they can deliver their
        // success and failure callbacks here.
        mTopUpPresenter.takeView(this);
        mWalletAccountPresenter.takeView(this);

        tvBalanceValue = findViewById(R.id.tv_balance_value);
        tvTopUpMoney = findViewById(R.id.tv_top_up_money);
        mRecyclerView = findViewById(R.id.recycler_view);


        // Three columns, so a list of six amounts fills two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);

        mTopUpMoneyAdapter = new TopUpMoneyAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mTopUpMoneyAdapter);
    }


    @Override
    protected void setListener() {
        findViewById(R.id.btn_top_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account picker for a result without hiding this fragment, using a
                // shadow enter animation and an exit animation for the pop.
                extraTransaction()
                        .setCustomAnimations(R.anim.v_shadow_fragment_enter,
                                0, 0,
                                R.anim.v_fragment_exit
                        )
                        .startForResultDontHideSelf(SelectBindAccountTypeFragment.newInstance(getString(R.string.please_choose_pay_account), false), SELECT_ACCOUNT_REQUEST_CODE);
            }
        });
        mTopUpMoneyAdapter.setOnRVItemClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The balance comes from the user holder and is shown with a ￥ prefix.
        tvBalanceValue.setText(String.format("￥%s", StringUtil.getText(mUserInfoHolder.getUser().getBalance())));
        mTopUpPresenter.getTopUpMoneyList();
    }

    @Override
    public void getTopUpMoeyListSuccess(List<String> datas) {
        mTopUpMoneyAdapter.setData(datas);
        // Preselects index 1, the second item. For a list ["10","50","100"], "50" is highlighted
        // and shown as the amount.
        mTopUpMoneyAdapter.setCurrentPosition(1);
        tvTopUpMoney.setText(mTopUpMoneyAdapter.getItem(mTopUpMoneyAdapter.getCurrentPosition()));
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View v, final int position) {
        String text = mTopUpMoneyAdapter.getItem(position);
        mTopUpMoneyAdapter.setCurrentPosition(position);
        // The custom item moves the selection but does not change the shown amount; that changes
        // only when InputMoneyFragment returns a result.
        if (text.equals("自定义")) {
            startForResult(new InputMoneyFragment(), REQUEST_INPUT_MONEY);
        } else {
            tvTopUpMoney.setText(text);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK fall through both branches, so a cancelled child leaves
        // the amount and account unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_INPUT_MONEY) {
            String text = data.getString(INPUT_MONEY_KEY);
            tvTopUpMoney.setText(text);
        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_ACCOUNT_REQUEST_CODE) {
            // The returned name must match a WalletAccountType constant exactly, because valueOf
            // throws IllegalArgumentException for any other string.
            accountType = WalletAccountType.valueOf(data.getString("BIND_ACCOUNT_TYPE_KEY"));
            switch (accountType) {
                case WEIXIN:
                    // The amount is parsed from the displayed text, so "100" becomes 100.0f; text
                    // that is not a number makes parseFloat throw.
                    mWalletAccountPresenter.walletTopup(Float.parseFloat(StringUtil.getText(tvTopUpMoney)), PayType.WeChat);
                    break;
                case ALIPAY:
                    mWalletAccountPresenter.walletTopup(Float.parseFloat(StringUtil.getText(tvTopUpMoney)), PayType.AliPay);
                    break;
                // Any other account type sends no top-up request.
                default:
                    break;
            }
        }
    }


    @Override
    public void accountOperateSuccess(WalletAccountAction action) {
        // Only the TOPUP action opens the success screen, and it passes along the amount text
        // currently shown; other actions are ignored.
        if (action == WalletAccountAction.TOPUP) {

            start(TopUpSuccessFragment.newInstance(StringUtil.getText(tvTopUpMoney)));
        }
    }

    @Override
    public void accountOperateFails(String message) {
        // Every failure opens the same failure screen, and the message is not shown.
        start(new TopUpFailsFragment());
    }


}
