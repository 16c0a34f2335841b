/*
 * Shows one page-typed list of the user's orders, loaded page by page through an injected
 * presenter, and sends order actions on to screens opened from the enclosing MainFragment.
 * newInstance stores the OrderPageType in the arguments. createAdapter reads it back, binds the
 * presenter and builds the adapter, and every load passes that type's value with the current page
 * number. The first lazy show, pull-to-refresh, retry and three bus events all reset to page 1,
 * while load-more advances it. Adapter callbacks open pay, cancel, refund, review and detail
 * screens, but only when this list sits inside an OrderFragment that is itself inside a
 * MainFragment.
 */
package cn.mivilio.user.modules.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.comment.AddCommentFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.order.adapter.OrderListAdapter;
import cn.mivilio.user.modules.refund.RefundProgressFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.presenter.contract.OrderListContract;

import com.mivilio.domain.account.LoginEvent;
import com.mivilio.domain.comment.CommentType;
import com.mivilio.domain.home.SelectedTabsEvent;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderEvent;
import com.mivilio.domain.order.OrderPageType;
import com.mivilio.domain.order.RefreshOrderEvent;
import com.mivilio.domain.refund.RefundType;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class OrderListFragment extends BaseListFragment<OrderEntity> implements OrderListContract.View, OrderListAdapter.OrderListListener {


    /**
     * Package-visible rather than private so the same-package members injector can assign it
     * directly.
     */
    @Inject OrderListContract.Presenter mOrderListPresenter;

    private OrderPageType mOrderPageType;

    public static OrderListFragment newInstance(OrderPageType orderPageType) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // The key is the simple class name of OrderPageType, and createAdapter reads it back with
        // the same key, so both sides must change together.
        bundle.putSerializable(OrderPageType.class.getSimpleName(), orderPageType);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    protected void setLoadingAndRetryManager(Object loadTarget) {
        // The empty state uses the order-specific layout, and taps on the retry layout go to the
        // base class's onRetryEvent.
        mLoadingManager = LoadingAndRetryManager.generate(loadTarget, new OnLoadingAndRetryListener() {


            @Override
            public int generateEmptyLayoutId() {
                return R.layout.fragment_all_order_null;
            }

            @Override
            public void setRetryEvent(View retryLayout) {
                OrderListFragment.this.onRetryEvent(retryLayout);
            }

            @Override
            public void setEmptyEvent(View retryLayout) {
                // The empty layout must contain btn_to_shop, or findViewById returns null and
                // setting the listener throws.
                retryLayout.findViewById(R.id.btn_to_shop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts tab index 0 on the bus instead of navigating from here, leaving
                        // the tab switch to whoever listens.
                        RxBus.send(new SelectedTabsEvent(0));
                    }
                });
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setSwipeBackEnable(false);

        // Each subscription is bound to this fragment's lifecycle, and the cast just below needs
        // createAdapter to have built an OrderListAdapter already.
        initRxBus();

        ((OrderListAdapter) mAdapter).setOrderListListener(this);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @SuppressLint("CheckResult")
    private void initRxBus() {
        // An order event reloads from page 1 whether or not this page is visible, and isLoading
        // keeps whatever value the last action left.
        RxBus.toObservableAndBindToLifecycle(OrderEvent.class, this).subscribe(new Consumer<OrderEvent>() {
            @Override
            public void accept(OrderEvent orderEvent) throws Exception {
                pageNo = 1;
                mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
            }
        });

        // Unlike the other two events, a refresh request is dropped unless this fragment is the
        // visible one, so only the shown tab reloads.
        RxBus.toObservableAndBindToLifecycle(RefreshOrderEvent.class, this)
                .filter(o -> isSupportVisible())
                .doOnNext(o -> Logger.e("--------订单列表刷新----------"))
                .subscribe(o -> {
                    pageNo = 1;
                    mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
                });

        // A login also restarts the list at page 1.
        RxBus.toObservableAndBindToLifecycle(LoginEvent.class, this).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                pageNo = 1;
                mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
            }
        });
    }

    /**
     * Read by the base class through isShowLoading. It starts true for the first load,
     * pull-to-refresh and load-more clear it, and retry sets it again.
     */
    private boolean isLoading = true;
    /**
     * One-based page number sent with every request, reset to 1 by every full reload.
     */
    private int pageNo = 1;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void createAdapter() {
        // Without arguments neither the page type nor the adapter is set, so the fragment must be
        // created through newInstance.
        if (getArguments() != null) {
            // The presenter is bound here, before onLazyInitView or any bus event asks it for
            // orders.
            mOrderListPresenter.takeView(this);
            mOrderPageType = (OrderPageType) getArguments().getSerializable(OrderPageType.class.getSimpleName());
            mAdapter = new OrderListAdapter(mRecyclerView, mOrderPageType.getVal());
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits until the fragment is first shown instead of running in
        // processLogic.
        pageNo = 1;
        mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void getOrderListSuccess(List<OrderEntity> orderEntities) {

    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request: once page 1 is shown, the next load-more asks
        // for page 2, then 3.
        pageNo++;
        isLoading = false;
        mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
    }

    @Override
    public void onRefresh(PtrFrameLayout in) {
        // Pull-to-refresh restarts at page 1 without the full loading view.
        isLoading = false;
        pageNo = 1;
        mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
    }

    @Override
    protected void onRetry() {
        // Retry turns the loading view back on while it fetches page 1 again.
        isLoading = true;
        pageNo = 1;
        mOrderListPresenter.getOrderList(pageNo, mOrderPageType.getVal());
    }

    @Override
    public void onAction2GoToPay(OrderEntity orderEntity) {
        // The pay screen starts on the MainFragment two levels up, with both the order and its
        // shop. In any other nesting the tap does nothing.
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment()).start(PurchaseFragment.newInstance(orderEntity, orderEntity.getShop()));
            }
        }
    }

    // 再来一单
    @Override
    public void orderAgainListener(OrderEntity orderEntity) {
        // 订单页(订单页面)
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment()).start(ShopFragment.newInstance(orderEntity.getShop().getId()));
            }
        }
    }

    /**
     * The reason picker starts without hiding the MainFragment, with an enter and a pop-exit
     * animation and zero for the other two slots.
     */
    @Override
    public void orderCancelListener(OrderEntity orderEntity) {
        // 订单页(订单页面)
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment())
                        .extraTransaction()
                        .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                        .startDontHideSelf(ChooseRefundReasonFragment.newInstance(orderEntity)); // 选择退款理由
            }
        }
    }

    /**
     * Only the order id is passed to the refund form.
     */
    @Override
    public void applyRefundListener(OrderEntity orderEntity) {
        // 订单页(订单页面)
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment())
                        .extraTransaction()
                        .start(ApplyRefundFragment.newInstance(orderEntity.getId())); // 申请退款
            }
        }
    }


    /**
     * Marked as an order refund and keyed by this order's id.
     */
    @Override
    public void progressRefundListener(OrderEntity orderEntity) {
        // 订单页(订单页面)
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment())
                        .extraTransaction()
                        .start(RefundProgressFragment.newInstance(RefundType.ORDER_REFUND, orderEntity.getId())); // 查看退款进度
            }
        }
    }

    /**
     * The review screen gets CommentType.ORDER and the whole entity.
     */
    @Override
    public void evaluateListener(OrderEntity orderEntity) {
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment())
                        .extraTransaction()
                        .start(AddCommentFragment.newInstance(CommentType.ORDER, orderEntity)); // 评价
            }
        }
    }

    /**
     * The detail screen gets only the order id.
     */
    @Override
    public void orderDetailsListener(OrderEntity orderEntity) {
        if (getParentFragment() instanceof OrderFragment) {
            // 订单页(订单页面)
            if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment().getParentFragment())
                        .extraTransaction()
                        .start(OrderDetailFragment.newInstance(orderEntity.getId()));
            }
        }
    }

}
