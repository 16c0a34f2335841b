/*
 * Shows a pull-to-refresh list of the user's free-meal join records grouped by shop. The user
 * picks records and confirms them into a QR code screen, and the fragment also handles the give,
 * activate and exchange actions raised by the row adapter. processLogic attaches this view to both
 * presenters and loads the list. setListener wires the confirm button and listens on RxBus for
 * SelectedPuzzleFreemealEvent, which replaces the current selection and clears selections in every
 * other shop, so a confirmed batch comes from one shop. Navigation goes through a
 * FreemealAwardTabsFragment parent when there is one, otherwise through this fragment, and
 * onDestroy detaches both presenters.
 */
package cn.mivilio.user.modules.puzzle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.coupon.CouponQRCodeFragment;
import cn.mivilio.user.modules.freemeal.FreemealDetailFragment;
import cn.mivilio.user.modules.freemeal.GiveVoucherFragment;
import cn.mivilio.user.modules.mine.FreemealAwardTabsFragment;
import cn.mivilio.user.modules.mine.InviteFragment;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.ShopPuzzleFreemealJoinRecordListContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.freemeal.JoinRecordEntity;
import com.mivilio.domain.puzzle.SelectedPuzzleFreemealEvent;
import com.mivilio.domain.puzzle.ShopPuzzleFreemealJoinRecordEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择拼图游戏 免单劵
 */
public class PuzzleGameFreemealRecordFragment extends BaseListFragment<ShopPuzzleFreemealJoinRecordEntity>
        implements ShopPuzzleFreemealJoinRecordListContract.View,
        PuzzleGameFreemalRecordAdapter.FreemealListener,
        ActiveFreeMealContract.View {

    @Inject
    ShopPuzzleFreemealJoinRecordListContract.Presenter mShopPuzzleFreemealJoinRecordListPresenter;
    @Inject
    ActiveFreeMealContract.Presenter mActiveFreeMealPresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;
    /**
     * Latest selection taken from an RxBus event; it stays null until the first event, which the
     * confirm handler checks.
     */
    List<JoinRecordEntity> joinRecordEntityList;


    /**
     * True for the first load and for retries, false after a pull-to-refresh; isShowLoading
     * returns it.
     */
    private boolean isLoading = true;


    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_puzzle_game_freemeal_record;
    }

    @Override
    protected void createAdapter() {
        // setListener casts mAdapter to this type, so changing the adapter class here means
        // changing that cast too.
        mAdapter = new ShopPuzzleGameFreemalRecordAdapter(mRecyclerView);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Loading more is turned off, so the whole list comes from a single request.
        setLoadingMoreEnabled(false);
        setSwipeBackEnable(false);

        // Both views are attached before the first request, so the presenter has a view to deliver
        // the result to.
        mActiveFreeMealPresenter.takeView(this);
        mShopPuzzleFreemealJoinRecordListPresenter.takeView(this);
        mShopPuzzleFreemealJoinRecordListPresenter.getShopPuzzleFreemealJoinRecordList();

    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection shows a toast and stops. This also ensures at least one code
                // is appended below, so the trailing-comma trim never works on an empty buffer.
                if (joinRecordEntityList == null || joinRecordEntityList.size() == 0) {
                    ToastUtil.show("免单券必须选择一个以上");
                    return;
                }
                // Joins the codes with commas and then drops the last character: codes A and B
                // build "A,B," and become "A,B".
                StringBuffer buffer = new StringBuffer();
                for (JoinRecordEntity joinRecordEntity : joinRecordEntityList) {
                    buffer.append(joinRecordEntity.getCode());
                    buffer.append(",");
                }
                String codes = buffer.substring(0, buffer.length() - 1);
                // Opens the QR code screen from the parent tabs fragment's transaction when this
                // fragment is nested there, otherwise from its own, with the same animations in
                // both cases.
                if (getParentFragment() instanceof FreemealAwardTabsFragment) {
                    ((FreemealAwardTabsFragment) getParentFragment())
                            .extraTransaction()
                            .setCustomAnimations(
                                    R.anim.v_shadow_fragment_enter,
                                    0,
                                    0,
                                    R.anim.v_shadow_fragment_exit)
                            .startDontHideSelf(CouponQRCodeFragment.newInstance(codes));
                } else {
                    extraTransaction()
                            .setCustomAnimations(
                                    R.anim.v_shadow_fragment_enter,
                                    0,
                                    0,
                                    R.anim.v_shadow_fragment_exit)
                            .startDontHideSelf(CouponQRCodeFragment.newInstance(codes));
                }

            }
        });
        ((ShopPuzzleGameFreemalRecordAdapter)mAdapter).setFreemealListener(this);

        // The subscription is bound to this fragment's lifecycle. Each event replaces the
        // selection rather than merging it, and then every record in other shops is deselected.
        // For example, picking in shop 2 while shop 1 had picks clears shop 1's before the list is
        // redrawn.
        RxBus.toObservableAndBindToLifecycle(SelectedPuzzleFreemealEvent.class, this).subscribe(selectedPuzzleFreemealEvent -> {
            joinRecordEntityList = selectedPuzzleFreemealEvent.getJoinRecordEntityList();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ShopPuzzleFreemealJoinRecordEntity shopPuzzleFreemealJoinRecordEntity =  (ShopPuzzleFreemealJoinRecordEntity)mAdapter.getData().get(i);
                if (shopPuzzleFreemealJoinRecordEntity.getShopId()!=selectedPuzzleFreemealEvent.getShopId()){
                    for (JoinRecordEntity joinRecordEntity : shopPuzzleFreemealJoinRecordEntity.getFreemealJoinRecordList()) {
                        if (joinRecordEntity.isSelected()){
                            joinRecordEntity.setSelected(false);
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChangedWrapper();

        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // A pull-to-refresh turns the loading state off before reloading.
        isLoading = false;
        mShopPuzzleFreemealJoinRecordListPresenter.getShopPuzzleFreemealJoinRecordList();
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    protected void onRetry() {
        // A retry turns the loading state back on before reloading.
        isLoading = true;
        mShopPuzzleFreemealJoinRecordListPresenter.getShopPuzzleFreemealJoinRecordList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the views attached in processLogic.
        mShopPuzzleFreemealJoinRecordListPresenter.dropView();
        mActiveFreeMealPresenter.dropView();
    }

    @Override
    public void giveVoucherListener(JoinRecordEntity joinRecordEntity) {
        // Opens the give screen for the record, through the tabs parent when there is one.
        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
            ((FreemealAwardTabsFragment) getParentFragment()).start(GiveVoucherFragment.newInstance(joinRecordEntity));
        } else {
            start(GiveVoucherFragment.newInstance(joinRecordEntity));
        }
    }

    @Override
    public void gotoActive(JoinRecordEntity joinRecordEntity) {

        // Activation needs an exchange value of at least 4; otherwise the dialog shows the
        // shortfall. A value of 1 formats 3 into the message, and the dialog offers the invite
        // screen instead.
        if (mUserInfoHolder.getUser().getExchangeValue() >= 4) {
            new IOSAlertDialog(getContext())
                    .setTitle(getString(R.string.is_active_free_meal))
                    .hideContent()
                    .setOnOKClickListener(s -> {
                        mActiveFreeMealPresenter.activeFreeMealById(joinRecordEntity.getId());
                    })
                    .show();
        } else {
            new IOSAlertDialog(getContext())
                    .setTitle(getString(R.string.exchange_insufficient))
                    .setMessage(String.format(getString(R.string.content_friends), 4 - mUserInfoHolder.getUser().getExchangeValue()))
                    .hideContent()
                    .setSureText(getString(R.string.goto_Invitation))
                    .setOnOKClickListener(s -> {
                        start(new InviteFragment());
                    })
                    .show();
        }
    }

    @Override
    public void gotoExchange(JoinRecordEntity joinRecordEntity) {
        // Opens the record's detail screen by id, through the tabs parent when there is one.
        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
            ((FreemealAwardTabsFragment) getParentFragment()).start(FreemealDetailFragment.newInstanceById(joinRecordEntity.getId()));
        } else {
            start(FreemealDetailFragment.newInstanceById(joinRecordEntity.getId()));
        }
    }

    @Override
    public void activeFreeMealContractSuccess(int freemealId) {
        ToastUtil.show("激活成功");
        if (getParentFragment() instanceof FreemealAwardTabsFragment) {
            ((FreemealAwardTabsFragment) getParentFragment()).start(FreemealDetailFragment.newInstanceById(freemealId));
        } else {
            start(FreemealDetailFragment.newInstanceById(freemealId));
        }
        mShopPuzzleFreemealJoinRecordListPresenter.getShopPuzzleFreemealJoinRecordList();
    }
}
