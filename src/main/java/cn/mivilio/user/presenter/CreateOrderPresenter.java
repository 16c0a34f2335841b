/*
 * Submits an order to the remote order API and passes the order entity the server returns to the
 * attached view. takeView must come before createOrder, because without a view the request is
 * never sent. Results are observed on the Android main thread and bound to the view's lifecycle
 * before subscribing.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.CreateOrderContract;

import com.mivilio.domain.order.OrderEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CreateOrderPresenter implements CreateOrderContract.Presenter {
    private CreateOrderContract.View mView;

    @Inject
    public CreateOrderPresenter() {
    }

    @Override
    public void createOrder(OrderEntity orderEntity) {
        if (mView == null) {
            return;
        }
        ApiClient.getOrderApi()
                .addOrder(orderEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<OrderEntity>(mView.context(), "下单中，请稍候...") {
                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        mView.createOrderSuccess(orderEntity);
                    }
                });
    }


    @Override
    public void takeView(CreateOrderContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
