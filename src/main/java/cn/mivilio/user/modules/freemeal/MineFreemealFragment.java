/*
 * Shows the signed-in user's free-meal join records as a list with no top bar and no load-more,
 * and turns each row action into navigation or an activation request. On lazy init it registers
 * with both presenters, subscribes to FreemealEvent on RxBus so each event reloads the list, and
 * requests the first load. Row callbacks open the give-voucher, activate or exchange flows. Each
 * flow starts its screen through the parent when the parent is a FreemealAwardTabsFragment, and on
 * this fragment's own stack otherwise. The isLoading flag is what isShowLoading reports: true for
 * the first load and for retries, false for pull-to-refresh and after a successful load.
 */
package cn.mivilio.user.modules.freemeal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.base.widget.XRecyclerView;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.FreemealAwardTabsFragment;
import cn.mivilio.user.modules.mine.InviteFragment;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.FreemealContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.freemeal.FreeMealRecordResult;
import com.mivilio.domain.freemeal.JoinRecordEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述: 我的免单
 */

public class MineFreemealFragment extends BaseListFragment<JoinRecordEntity> implements FreemealContract.View, FreemealAdapter.FreemealListener, ActiveFreeMealContract.View {

    @Inject
    FreemealContract.Presenter mFreemealPresenter;
    @Inject
    ActiveFreeMealContract.Presenter mActiveFreeMealPresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;

    /**
     * Starts true so the first load reports loading. onRefresh and getFreemealSuccess clear it,
     * and onRetry sets it again.
     */
    private boolean isLoading = true;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void createAdapter() {
        mAdapter = new FreemealAdapter(mRecyclerView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Both presenters take this view before any request is made, so a result from the first
        // getFreemealList has a view to reach.
        setSwipeBackEnable(false);
        mFreemealPresenter.takeView(this);
        mActiveFreeMealPresenter.takeView(this);
        ((XRecyclerView) mRecyclerView).setLoadingMoreEnabled(false);
        // Also attaches this fragment as the adapter's FreemealListener, so the row buttons only
        // respond after lazy init has run.
        initRxBus();
        mFreemealPresenter.getFreemealList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views taken in onLazyInitView, so neither presenter keeps this fragment
        // after it is destroyed.
        mFreemealPresenter.dropView();
        mActiveFreeMealPresenter.dropView();
    }

    @SuppressLint("CheckResult")
    private void initRxBus() {
        // The subscription is bound to this fragment's lifecycle. Every FreemealEvent triggers a
        // full reload whatever the event holds, and isLoading is left as it is.
        RxBus.toObservableAndBindToLifecycle(FreemealEvent.class, this)
                .subscribe(new Consumer<FreemealEvent>() {
                    @Override
                    public void accept(FreemealEvent freemealEvent) throws Exception {
                        mFreemealPresenter.getFreemealList(true);
                    }
                });
        ((FreemealAdapter) mAdapter).setFreemealListener(this);
    }

    @Override
    protected void setLoadingAndRetryManager(Object o) {
        // Only the empty state gets a handler. The retry view is left without one here, and
        // retrying goes through onRetry.
        mLoadingManager = LoadingAndRetryManager.generate(o, new OnLoadingAndRetryListener() {

            @Override
            public void setRetryEvent(View retryView) {
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                // The button on the empty layout sends the user to the nearby free-meal stores. It
                // uses the same parent-or-self rule as the row actions.
                emptyView.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
                            ((FreemealAwardTabsFragment) getParentFragment()).start(new NearbyFreeMealsFragment());
                        } else {
                            start(new NearbyFreeMealsFragment());
                        }
                    }
                });
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.layout_not_data_mine_freemeal;
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // A pull-to-refresh reloads with isShowLoading reporting false.
        isLoading = false;
        mFreemealPresenter.getFreemealList(true);
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    protected void onRetry() {
        // A retry reloads with isShowLoading reporting true again.
        isLoading = true;
        mFreemealPresenter.getFreemealList(true);
    }

    @Override
    public void getFreemealSuccess(List<FreeMealRecordResult> data) {
        // After the first success, later reloads such as those from RxBus events also report
        // false, until onRetry sets the flag again. The list passed in is not read here.
        isLoading = false;
    }

    @Override
    public void giveVoucherListener(JoinRecordEntity entity) {

        // When hosted in the award tabs, the parent starts the screen so it is pushed on the
        // parent's stack rather than inside the tab.
        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
            ((FreemealAwardTabsFragment) getParentFragment()).start(GiveVoucherFragment.newInstance(entity));
        } else {
            start(GiveVoucherFragment.newInstance(entity));
        }
    }

    @Override
    public void gotoActive(JoinRecordEntity entity) {

        // Activation needs an exchange value of at least 4. With a value of 4 or more the user
        // confirms and the presenter activates by freemeal id.
        if (mUserInfoHolder.getUser().getExchangeValue() >= 4) {
            new IOSAlertDialog(getContext()).setTitle(getString(R.string.is_active_free_meal))
                    .hideContent()
                    .setOnOKClickListener(sureText ->
                            mActiveFreeMealPresenter.activeFreeMealContract(entity.getFreemealId())
                    ).show();
        } else {
            // Below 4, the message is formatted with how many are still missing, for example a
            // value of 1 gives 3. OK then starts InviteFragment on this fragment's own stack.
            new IOSAlertDialog(getContext()).setTitle(getString(R.string.exchange_insufficient))
                    .setMessage(String.format(getString(R.string.content_friends), (4 - mUserInfoHolder.getUser().getExchangeValue())))
                    .hideContent()
                    .setSureText(getString(R.string.goto_Invitation))
                    .setOnOKClickListener(sureText ->
                            start(new InviteFragment())
                    ).show()
            ;
        }
    }

    @Override
    public void gotoExchange(JoinRecordEntity entity) {


        // Exchange opens the detail screen for the row's freemeal id, again through the parent
        // when it is the award tabs.
        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
            ((FreemealAwardTabsFragment) getParentFragment()).start(FreemealDetailFragment.newInstance(entity.getFreemealId()));
        } else {
            start(FreemealDetailFragment.newInstance(entity.getFreemealId()));
        }
    }

    @Override
    public void activeFreeMealContractSuccess(int freeMealId) {
        // On a successful activation, a toast is shown and the detail screen for the returned id
        // is opened. The list is then reloaded so the row reflects its new state.
        ToastUtil.show("激活成功");

        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
            ((FreemealAwardTabsFragment) getParentFragment()).start(FreemealDetailFragment.newInstance(freeMealId));
        } else {
            start(FreemealDetailFragment.newInstance(freeMealId));
        }
        mFreemealPresenter.getFreemealList(true);
    }
}
