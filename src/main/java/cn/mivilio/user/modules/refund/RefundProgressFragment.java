/*
 * Shows the refund progress timeline for either an order or a coupon, chosen by the RefundType and
 * id that newInstance places in the arguments. The first load and every pull-to-refresh ask the
 * order or coupon presenter for the entity by id. That presenter's success callback ends the
 * refresh spinner and hands the entity to the refund item presenter. The resulting item list
 * arrives in getOrderRefundDetailItemsSuccess and replaces the adapter's data. All three
 * presenters are attached to this view in initView and detached in onDestroy.
 */
package cn.mivilio.user.modules.refund;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.pulltorefresh.FacePullToRefreshLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CouponDetailContract;
import cn.mivilio.user.presenter.contract.GetOrderDetailContract;
import cn.mivilio.user.presenter.contract.OrderRefundDetailItemContract;

import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.refund.RefundDetailItem;
import com.mivilio.domain.refund.RefundType;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public class RefundProgressFragment extends BaseFragment implements GetOrderDetailContract.View, OrderRefundDetailItemContract.View, FacePullToRefreshLayout.RefreshListener, CouponDetailContract.View {
    private RecyclerView mRecyclerView;
    private RefundProgressAdapter mAdapter;
    private FacePullToRefreshLayout mRefreshLayout;
    private RefundType mRefundType;
    /**
     * Holds an order id or a coupon id, depending on mRefundType; it stays 0 when there are no
     * arguments.
     */
    private int id;
    @Inject
    GetOrderDetailContract.Presenter mGetOrderDetailPresenter;
    @Inject
    OrderRefundDetailItemContract.Presenter mOrderRefundDetailItemPresenter;
    @Inject
    CouponDetailContract.Presenter mCouponDetailPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Presenters are attached before any request, so their callbacks have a view to reach.
        mGetOrderDetailPresenter.takeView(this);
        mOrderRefundDetailItemPresenter.takeView(this);
        mCouponDetailPresenter.takeView(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        if (getArguments() != null) {
            mRefundType = (RefundType) getArguments().getSerializable(RefundType.class.getSimpleName());
            id = getArguments().getInt("id");
        }
        // The adapter is built after the arguments are read because it keeps the refund type it is
        // given.
        initRV();
    }

    public static RefundProgressFragment newInstance(RefundType refundType, int id) {
        RefundProgressFragment fragment = new RefundProgressFragment();
        Bundle bundle = new Bundle();
        // The type is stored under its class's simple name, the same key that initView reads back.
        bundle.putSerializable(RefundType.class.getSimpleName(), refundType);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRV() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RefundProgressAdapter(mRecyclerView, mRefundType);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_refund_progress;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGetOrderDetailPresenter.dropView();
        mOrderRefundDetailItemPresenter.dropView();
        mCouponDetailPresenter.dropView();
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setRefreshListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Relies on initView having already set mRefundType from the arguments.
        switch (mRefundType) {
            case ORDER_REFUND:
                mGetOrderDetailPresenter.getOrderDetail(id);
                break;
            case COUPON_REFUND:
                mCouponDetailPresenter.getCouponDetails(id);
                break;
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderEntity orderEntity) {
        // Ends the refresh indicator as soon as the entity arrives, before the item list is built.
        mRefreshLayout.refreshComplete();
        mOrderRefundDetailItemPresenter.getOrderRefundDetailItems(orderEntity);
    }

    @Override
    public void getOrderRefundDetailItemsSuccess(List<RefundDetailItem> itemList) {
        mAdapter.setData(itemList);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Repeats the same request as the first load, so a refresh rebuilds the list from a
        // freshly fetched entity.
        switch (mRefundType) {
            case ORDER_REFUND:
                mGetOrderDetailPresenter.getOrderDetail(id);
                break;
            case COUPON_REFUND:
                mCouponDetailPresenter.getCouponDetails(id);
                break;
        }
    }

    @Override
    public void getCouponDetailsSuccess(ExchangeCouponEntity entity) {
        mRefreshLayout.refreshComplete();
        mOrderRefundDetailItemPresenter.getCouponRefundDetailsItems(entity);
    }

}
