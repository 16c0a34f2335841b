/*
 * Shows the user's bound wallet accounts and drives binding and unbinding of WeChat, Alipay and
 * bank accounts. The list is reloaded through the list presenter on first lazy init,
 * pull-to-refresh, retry, an RxBus refresh event and after each successful account operation.
 * Binding runs in steps: a picker returns the account type, a pay password screen returns the
 * password, then WeChat and Alipay fetch authorization through the auth presenter and send a bind
 * request, while bank opens a card form. The fields accountType and payPassword carry state across
 * these steps, so the type result must come before the password result. All three presenters take
 * this view on lazy init and drop it in onDestroy.
 */
package cn.mivilio.user.modules.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnItemChildClickListener;
import cn.mivilio.base.dialog.CommonDialog;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.wallet.adapter.WalletAccountAdapter;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;

import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.wallet.RefreshWalletAccountListEvent;
import com.mivilio.domain.wallet.RequestWalletAccountBody;
import com.mivilio.domain.wallet.WalletAccount;
import com.mivilio.domain.wallet.WalletAccountAction;
import com.mivilio.domain.wallet.WalletAccountType;
import com.mivilio.domain.wallet.WxUser;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * description: 钱包账户列表
 */
public class WalletAccountListFragment extends BaseListFragment<WalletAccount> implements WalletAccountListContract.View, View.OnClickListener,
        AuthorUserInfoContract.View, WalletAccountContract.View, OnItemChildClickListener {

    /**
     * Request code for the account type picker. onFragmentResult uses it to tell that result
     * apart.
     */
    private static final int SELECT_BIND_ACCOUNT_REQUEST_CODE = 1000;
    /**
     * Request code for the pay password screen. A result under this code uses the accountType
     * stored by the earlier picker result.
     */
    private static final int VERIFY_PASSWORD_REQUEST_CODE = 2000;

    @Inject
    WalletAccountListContract.Presenter mWalletAccountListPresenter;

    @Inject
    AuthorUserInfoContract.Presenter mAuthorUserInfoPresenter;

    @Inject
    WalletAccountContract.Presenter mWalletAccountPresenter;

    /**
     * Returned by isShowLoading. Pull-to-refresh clears it and retry sets it again, so only the
     * first load and retries ask for the loading display.
     */
    private boolean isLoading = true;

    //添加账户
    private View footItemView;

    //绑定账户类型
    private WalletAccountType accountType;

    //支付密码
    private String payPassword;

    @Override
    protected void createAdapter() {
        // The adapter is bound to mRecyclerView. The footer row and the item child click listener
        // are attached to it later.
        mAdapter = new WalletAccountAdapter(mRecyclerView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle(getString(R.string.wallet_account_list_title));
        //不需要添加加载更多的footerView
        setLoadingMoreEnabled(false);
        // Views are attached before the first list request, so its result has a view to reach.
        mWalletAccountListPresenter.takeView(this);
        mAuthorUserInfoPresenter.takeView(this);
        mWalletAccountPresenter.takeView(this);
        mWalletAccountListPresenter.getWalletAccountList();
        // Runs after the list request is issued. It adds the clickable "add account" row below the
        // items.
        initFootView();
    }

    public void initFootView() {
        // Inflated with no parent, so the RecyclerView layout params are built by hand below: 16
        // dp side margins, a 13 dp top margin and 14 dp padding on each side.
        footItemView = LayoutInflater.from(context()).inflate(R.layout.layout_add_item_wallet_account, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = UIUtil.dp2px(16);
        layoutParams.rightMargin = UIUtil.dp2px(16);
        layoutParams.topMargin = UIUtil.dp2px(13);
        footItemView.setBackgroundColor(getResources().getColor(R.color.color_wallet_add_account_item_bg));
        footItemView.setPadding(UIUtil.dp2px(14), UIUtil.dp2px(14), UIUtil.dp2px(14), UIUtil.dp2px(14));
        footItemView.setLayoutParams(layoutParams);
        mAdapter.addFooterView(footItemView);
        // The only view given this fragment as click listener, so onClick always means "add
        // account".
        footItemView.setOnClickListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();
        mAdapter.setOnItemChildClickListener(this);
        // The subscription is bound to this fragment's lifecycle. Any
        // RefreshWalletAccountListEvent posted elsewhere reloads the account list.
        RxBus.toObservableAndBindToLifecycle(RefreshWalletAccountListEvent.class, this).subscribe(new Consumer<RefreshWalletAccountListEvent>() {
            @Override
            public void accept(RefreshWalletAccountListEvent event) throws Exception {
                mWalletAccountListPresenter.getWalletAccountList();
            }
        });

    }

    @Override
    protected void setLoadingAndRetryManager(Object view) {
        mLoadingManager = LoadingAndRetryManager.generate(view, new OnLoadingAndRetryListener() {

            @Override
            public void setRetryEvent(View retryView) {
                onRetryEvent(retryView);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                // The empty-state layout has its own add button, which opens the same bind-type
                // picker as the footer row, under the same request code.
                emptyView.findViewById(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        extraTransaction().setCustomAnimations(
                                R.anim.v_shadow_fragment_enter,
                                0,
                                0,
                                R.anim.v_fragment_exit)
                                .startForResultDontHideSelf(SelectBindAccountTypeFragment.newInstance("选择绑定方式", false), SELECT_BIND_ACCOUNT_REQUEST_CODE);
                    }
                });
            }

            @Override
            public int generateEmptyLayoutId() {
                // Layout shown when the account list is empty.
                return R.layout.layout_not_data_wallet_account_list;
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh has its own header, so the loading display is turned off before
        // reloading.
        isLoading = false;
        mWalletAccountListPresenter.getWalletAccountList();
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mWalletAccountListPresenter.getWalletAccountList();
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onClick(View v) {
        // Opens the bind-type picker for a result under SELECT_BIND_ACCOUNT_REQUEST_CODE. The
        // handling continues in onFragmentResult.
        extraTransaction().setCustomAnimations(
                R.anim.v_shadow_fragment_enter,
                0,
                0,
                R.anim.v_fragment_exit)
                .startForResultDontHideSelf(SelectBindAccountTypeFragment.newInstance("选择绑定方式", false), SELECT_BIND_ACCOUNT_REQUEST_CODE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so cancelling either step leaves accountType and payPassword
        // unchanged.
        if (resultCode != RESULT_OK) return;
        // If the type key is missing, the else-if test also fails for this request code, so
        // nothing happens.
        if (requestCode == SELECT_BIND_ACCOUNT_REQUEST_CODE && data.getString("BIND_ACCOUNT_TYPE_KEY") != null) {
            // valueOf throws IllegalArgumentException unless the string exactly names a
            // WalletAccountType constant.
            accountType = WalletAccountType.valueOf(data.getString("BIND_ACCOUNT_TYPE_KEY"));
            // Only WEIXIN and ALIPAY are limited to one account each; BANK goes straight to
            // password verification. For example, if the list already holds a WEIXIN account and
            // WEIXIN is picked, a toast is shown and no password screen opens.
            switch (accountType) {
                case WEIXIN:
                    if (checkIsBindAccount(WalletAccountType.WEIXIN.getVal())) {
                        ToastUtil.show("只能绑定一个微信账号");
                        return;
                    }
                    break;
                case ALIPAY:
                    if (checkIsBindAccount(WalletAccountType.ALIPAY.getVal())) {
                        ToastUtil.show("只能绑定一个支付宝账号");
                        return;
                    }
                    break;
            }
            // The title is "绑定" followed by the type's Chinese name. The password screen's result
            // returns under VERIFY_PASSWORD_REQUEST_CODE.
            startForResult(VerifyPayPasswordFragment.newInstance(String.format("绑定%s", accountType.getZhName()), ""), VERIFY_PASSWORD_REQUEST_CODE);
        } else if (requestCode == VERIFY_PASSWORD_REQUEST_CODE) {
            // Stored because the WeChat and Alipay branches send it only later, from their
            // asynchronous success callbacks.
            payPassword = data.getString("payPassword");
            // Branches on the type stored by the earlier picker result.
            switch (accountType) {
                case WEIXIN:
                    mAuthorUserInfoPresenter.getWxUserInfo();
                    break;
                case ALIPAY:
                    mAuthorUserInfoPresenter.getAliPayUserInfo();
                    break;
                case BANK:
                    // Bank binding makes no request here. The password and type are handed to the
                    // bank card form, which completes the binding.
                    RequestWalletAccountBody requestWalletAccountBody = new RequestWalletAccountBody();
                    requestWalletAccountBody.setPayPassword(payPassword);
                    requestWalletAccountBody.setAccountType(accountType.getVal());
                    start(AddBankCardFragment.newInstance(requestWalletAccountBody));
                    break;
            }
        }
    }

    /**
     * description:  检查是否已绑定
     */
    private boolean checkIsBindAccount(String accountTypeVal) {
        // Linear scan that compares each item's account type string with the given value. An empty
        // list returns false, which allows the binding.
        if (mAdapter.getData().size() > 0) {
            for (WalletAccount walletAccount : mAdapter.getData()) {
                if (walletAccount.getAccountType().equals(accountTypeVal)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void getWxUserInfoSuccess(WxUser wxUser) {
        Logger.e(wxUser.toString());
        RequestWalletAccountBody requestWalletAccountBody = new RequestWalletAccountBody();
        requestWalletAccountBody.setWxUser(wxUser);
        requestWalletAccountBody.setPayPassword(payPassword);
        requestWalletAccountBody.setAccountType(accountType.getVal());
        mWalletAccountPresenter.bindAccount(requestWalletAccountBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter that took this view in onLazyInitView drops it here.
        mWalletAccountListPresenter.dropView();
        mAuthorUserInfoPresenter.dropView();
        mWalletAccountPresenter.dropView();
    }

    @Override
    public void accountOperateSuccess(WalletAccountAction action) {
        // Every action, whether bind or unbind, triggers a full list reload rather than a local
        // update.
        mWalletAccountListPresenter.getWalletAccountList();

    }

    @Override
    public void accountOperateFails(String msg) {

    }

    @Override
    public void checkThirdUserSuccess(LoginEntity loginResponse, LoginType type) {

    }

    @Override
    public void bindThirdUserSuccess() {

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // Read before the dialog is built, so the confirm listener keeps this exact account even
        // if the list changes later.
        final WalletAccount walletAccount = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_unbind:
                // A bottom, full-width action sheet. Only its confirm button unbinds; cancel just
                // dismisses it.
                CommonDialog commonDialog = new CommonDialog.Builder(getContext()).fromBottom().fullWidth()
                        .setView(R.layout.dialog_action_sheet).create();
                commonDialog.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                        // The account's type string is parsed back to the enum with valueOf, which
                        // throws for names that match no constant.
                        mWalletAccountPresenter.unbindAccount(walletAccount.getId(), WalletAccountType.valueOf(walletAccount.getAccountType()));
                    }
                });
                commonDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
                break;
        }
    }

    @Override
    public void getAliPayUserInfoSuccess(String authCode) {
        Logger.e(authCode);
        RequestWalletAccountBody requestWalletAccountBody = new RequestWalletAccountBody();
        requestWalletAccountBody.setPayPassword(payPassword);
        requestWalletAccountBody.setAccountType(accountType.getVal());
        requestWalletAccountBody.setAuthCode(authCode);
        mWalletAccountPresenter.bindAccount(requestWalletAccountBody);
    }
}
