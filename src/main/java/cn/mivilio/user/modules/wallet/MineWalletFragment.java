/*
 * Wallet home screen: shows the balance of the user held in UserInfoHolder, offers top-up,
 * withdrawal and account-list entries, and a title-bar button that opens WalletWaterListFragment.
 * Withdrawal and the account list open only when the user has a pay password; otherwise a dialog
 * offers SmsCodeVerifyFragment. Any AccountEvent on RxBus makes the presenter reload user details,
 * and getUserInfoSuccess then redraws the balance.
 */
package cn.mivilio.user.modules.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.account.AccountEvent;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.UserEntity;

import javax.inject.Inject;

public class MineWalletFragment extends BaseFragment implements UserDetailsContract.View {
    @Inject UserInfoHolder mUserInfoHolder;
    @BindView(R.id.tv_balance) TextView mTvBalance;
    @Inject UserDetailsContract.Presenter mUserDetailsPresenter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_mine_wallet;
    }

    @Override
    protected void initInjectView() {
        // mTvBalance stays null until this bind has run against the inflated content view.
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The held user must not be null here, since getBalance is called on it directly.
        mTvBalance.setText(String.valueOf(mUserInfoHolder.getUser().getBalance()));
        setTitle(getString(R.string.my_wallet));
        mTitleBar.setRightText(R.string.wallet_water);
    }

    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        start(new WalletWaterListFragment());
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        // The subscription is bound to this fragment through RxBus's lifecycle helper, and the
        // returned result is not kept, hence the CheckResult suppression.
        RxBus.toObservableAndBindToLifecycle(AccountEvent.class, this)
                .subscribe(event -> {
                    mUserDetailsPresenter.getUserDetails();
                });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Attaching the view lets the presenter call getUserInfoSuccess after the reload triggered
        // by an AccountEvent.
        mUserDetailsPresenter.takeView(this);
    }

    @OnClick({R.id.item_view_top_up, R.id.item_view_take_money, R.id.item_view_accoutn_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_view_top_up:
                start(new TopUpFragment());
                break;
            case R.id.item_view_take_money:
                // Withdrawal and the account list share this gate: without a pay password, OK in
                // the dialog starts SmsCodeVerifyFragment instead of the target screen.
                if (!mUserInfoHolder.getUser().isHasPayPassword()) {
                    new IOSAlertDialog(getContext()).setTitle(getString(R.string.not_set_pay_psw)).hideContent().setOnOKClickListener(v -> {
                        start(new SmsCodeVerifyFragment());
                    }).show();
                } else {
                    start(new TakeMoneyFragment());
                }
                break;
            case R.id.item_view_accoutn_list:
                if (!mUserInfoHolder.getUser().isHasPayPassword()) {
                    new IOSAlertDialog(getContext()).setTitle(getString(R.string.not_set_pay_psw)).hideContent().setOnOKClickListener(v -> {
                        start(new SmsCodeVerifyFragment());
                    }).show();
                } else {
                    start(new WalletAccountListFragment());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(UserEntity userEntity) {
        // The balance is read from the holder again rather than from the userEntity passed in.
        mTvBalance.setText(String.valueOf(mUserInfoHolder.getUser().getBalance()));
    }
}
