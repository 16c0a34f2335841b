/*
 * An overlay that lists the user's wallet accounts so that one can be chosen as the withdrawal
 * destination. processLogic looks up the views, attaches the presenter and requests the list,
 * which the base list class shows through TakeMoneyAccountAdapter. Tapping an item returns that
 * WalletAccount with RESULT_OK and closes the overlay. When there are no accounts, a bind row
 * appears; it replaces this screen with WalletAccountListFragment.
 */
package cn.mivilio.user.modules.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.wallet.adapter.TakeMoneyAccountAdapter;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;

import com.mivilio.domain.wallet.WalletAccount;

import javax.inject.Inject;

/**
 * 描述：选择提现账户
 */
public class SelectTakeMoneyAccountFragment extends BaseListFragment<WalletAccount> implements WalletAccountListContract.View,View.OnClickListener {

    /**
     * The presenter is attached in processLogic and detached in onDestroy.
     */
    @Inject
    WalletAccountListContract.Presenter mWalletAccountListPresenter;
    private FrameLayout flAccount;
    private View rlGoToBind;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void createAdapter() {
        mAdapter = new TakeMoneyAccountAdapter(mRecyclerView);
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.v_form_outside).setOnClickListener(this);
        findViewById(R.id.ib_cancel).setOnClickListener(this);
        // rlGoToBind is assigned only in processLogic, so this line needs processLogic to have run
        // first.
        rlGoToBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startWithPop closes this picker as it opens the account list, so the bind screen
                // takes its place.
                startWithPop(new WalletAccountListFragment());
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        flAccount = findViewById(R.id.fl_accounts);
        rlGoToBind = findViewById(R.id.rl_go_to_bind);
        mContentView.setBackgroundColor(Color.TRANSPARENT);
        setSwipeBackEnable(false);
        // takeView runs before the request so that the result has a view to report to.
        mWalletAccountListPresenter.takeView(this);
        mWalletAccountListPresenter.getWalletAccountList();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_select_take_money_account;
    }

    @Override
    public void showEmptyView() {
        // Both the empty-view callback and onNoDate reveal the same bind row.
        rlGoToBind.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onNoDate() {
        rlGoToBind.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        WalletAccount item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The key is the class's simple name, and TakeMoneyFragment reads it back with the same
        // expression.
        bundle.putSerializable(WalletAccount.class.getSimpleName(), item);
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cancel:
            case R.id.v_form_outside:
                pop();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWalletAccountListPresenter.dropView();
    }
}
