/*
 * One page inside the coupon record tabs: a paged list of coupon orders for the CouponPayStatus
 * passed in the arguments. The list presenter reads that status back through getCouponPayStatus.
 * Loading starts lazily when the page first becomes visible. The first load and refreshes request
 * from id 0, and load-more passes the id of the last item shown. Adapter callbacks open their
 * screens through the parent CouponRecordTabsFragment and do nothing under any other parent.
 * Cancelling goes through the cancel presenter and refreshes the list when it succeeds.
 */
package cn.mivilio.user.modules.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.comment.AddCommentFragment;
import cn.mivilio.user.modules.coupon.adapter.CouponRecordAdapter;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.refund.RefundProgressFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.presenter.contract.CouponCancelContract;
import cn.mivilio.user.presenter.contract.CouponRecordListContract;

import com.mivilio.domain.coupon.CouponPayStatus;
import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.refund.RefundType;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 卡券记录列表界面（Item）
 * </pre>
 */
public class CouponRecordListFragment extends BaseListFragment<ExchangeCouponEntity> implements CouponRecordListContract.View, CouponRecordAdapter.OnCouponOrderListener, CouponCancelContract.View{

    /**
     * Starts true. onRetry sets it true, onRefresh and onLoadMore set it false, and isShowLoading
     * returns it, so only retries show the loading indicator.
     */
    private boolean isShowing = true;

    @Inject
    CouponRecordListContract.Presenter mCouponRecordListPresenter;
    @Inject
    CouponCancelContract.Presenter mCouponCancelPresenter;
    private CouponPayStatus mCouponPayStatus;

    public static CouponRecordListFragment newInstance(CouponPayStatus couponPayStatus) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CouponPayStatus.class.getSimpleName(), couponPayStatus);
        CouponRecordListFragment fragment = new CouponRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Requires the arguments bundle written by newInstance, because getArguments is not
        // null-checked here.
        mCouponPayStatus = (CouponPayStatus) getArguments().getSerializable(CouponPayStatus.class.getSimpleName());
        // Both presenters are attached before onRetry sends the first request.
        mCouponRecordListPresenter.takeView(this);
        mCouponCancelPresenter.takeView(this);
        onRetry();
    }

    @Override
    protected void createAdapter() {
        setSwipeBackEnable(false);
        mAdapter = new CouponRecordAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @Override
    protected void setListener() {
        // The cast depends on mAdapter being the CouponRecordAdapter built in createAdapter.
        super.setListener();
        ((CouponRecordAdapter)mAdapter).setOnCouponOrderListener(this);
    }

    @Override
    protected void onRetry() {
        isShowing = true;
        // An id of 0 asks for the list from the start.
        mCouponRecordListPresenter.getCouponRecordList(0);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Opens the details on the parent's stack, so they cover the whole tab view rather than
        // just this page.
        if (getParentFragment() instanceof CouponRecordTabsFragment){
            ((CouponRecordTabsFragment) getParentFragment()).start(CouponOrderDetailsFragment.newInstance(mAdapter.getItem(position).getId()));
        }
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isShowing = false;
        mCouponRecordListPresenter.getCouponRecordList(0);
    }

    @Override
    public void onLoadMore() {
        isShowing = false;
        // The last item's id is the paging cursor. If the list ends at id 57, the next request
        // passes 57.
        mCouponRecordListPresenter.getCouponRecordList(mAdapter.getLastItem().getId());
    }

    @Override
    public CouponPayStatus getCouponPayStatus() {
        return mCouponPayStatus;
    }

    @Override
    public void onPay(ExchangeCouponEntity entity) {
        if (getParentFragment() instanceof CouponRecordTabsFragment){
            ((CouponRecordTabsFragment) getParentFragment()).start(PurchaseFragment.newInstance(entity, entity.getShop()));
        }
    }

    @Override
    public void onSeeCode(String code) {
        // startDontHideSelf keeps the tabs visible under the QR overlay, and the custom animations
        // play on its entry and exit.
        if (getParentFragment() instanceof CouponRecordTabsFragment) {
            ((CouponRecordTabsFragment) getParentFragment()).extraTransaction()
                    .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0,0, R.anim.v_shadow_fragment_exit)
                    .startDontHideSelf(CouponQRCodeFragment.newInstance(code));
        }
    }

    @Override
    public void onGotoShop(int shopId) {
        if (getParentFragment() instanceof CouponRecordTabsFragment) {
            ((CouponRecordTabsFragment) getParentFragment()).start(ShopFragment.newInstance(shopId));
        }
    }

    @Override
    public void onRefundProgress(ExchangeCouponEntity exchangeCouponEntity) {
        if (getParentFragment() instanceof CouponRecordTabsFragment) {
            ((CouponRecordTabsFragment) getParentFragment()).start(RefundProgressFragment.newInstance(RefundType.COUPON_REFUND, exchangeCouponEntity.getId()));
        }
    }

    @Override
    public void onGotoComment(ExchangeCouponEntity couponEntity) {
        if (getParentFragment() instanceof CouponRecordTabsFragment){
            ((CouponRecordTabsFragment) getParentFragment()).start(AddCommentFragment.newInstance(couponEntity));
        }
    }

    @Override
    public void cancelCouponOrder(int id) {
        // The result comes back through cancelCouponSuccess.
        mCouponCancelPresenter.cancelCoupon(id);
    }

    @Override
    public void cancelCouponSuccess() {
        ToastUtil.show("取消成功");
        // onRefresh does not use its frame, so null is passed. The list reloads from id 0 without
        // the loading indicator.
        onRefresh(null);
    }
}
