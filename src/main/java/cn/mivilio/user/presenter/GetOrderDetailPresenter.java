/*
 * Fetches one order by its id and passes the returned OrderEntity unchanged to an attached view on
 * the Android main thread. takeView and dropView manage the single view reference, and
 * getOrderDetail sends nothing while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.GetOrderDetailContract;

import com.mivilio.domain.order.OrderEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class GetOrderDetailPresenter implements GetOrderDetailContract.Presenter {

    private GetOrderDetailContract.View mView;

    @Inject
    public GetOrderDetailPresenter() {

    }

    @Override
    public void getOrderDetail(int orderId) {
        if (mView == null) return;

        // The order id is the only request parameter.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("orderId", orderId)
                .getApiParams();
        // Only onNext is overridden here, so failures are left to RemoteSubscriber.
        ApiClient.getOrderApi().getOrderDetail(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<OrderEntity>() {
                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        mView.getOrderDetailSuccess(orderEntity);
                    }
                });
    }

    @Override
    public void takeView(final GetOrderDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
