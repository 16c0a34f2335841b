/*
 * Loads one page of the order list, filtered by an order status string, and delivers it to the
 * attached view. Unlike NearbyPresenter, it keeps no page state: the caller passes the page number
 * on each call. Results pass through the paging helpers, with pageNo == 1 marking the first page.
 * The list then reaches the view twice, first through handleListResult and then through
 * getOrderListSuccess.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.OrderListContract;

import com.mivilio.domain.order.OrderEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Function : 拉取订单列表
 */

public class OrderListPresenter implements OrderListContract.Presenter {

    private OrderListContract.View mView;

    @Inject
    public OrderListPresenter() {
    }

    @Override
    public void getOrderList(int pageNo, String orderStatus) {
        if (mView == null) return;

        // The status string is sent as "type", and pageNo is sent as given, with 1 treated as the
        // first page below.
        final ApiParams params = new ApiParams.Builder()
                .addParameter("pageNo", pageNo)
                .addParameter("type", orderStatus)
                .getApiParams();

        ApiClient.getOrderApi().getOrderList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(pageNo == 1))
                .subscribe(new LoadPageListSubscriber<List<OrderEntity>>(mView) {
                    @Override
                    public void onNext(List<OrderEntity> orderEntities) {
                        // handleListResult runs before getOrderListSuccess, so the same list is
                        // handed on in that order.
                        RxUtils.handleListResult(pageNo == 1, mView, orderEntities);
                        mView.getOrderListSuccess(orderEntities);
                    }
                });
    }

    @Override
    public void takeView(OrderListContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
