/*
 * Pairs a Presenter that fetches one order by int id with a View that receives the resulting
 * OrderEntity in getOrderDetailSuccess.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.order.OrderEntity;

public interface GetOrderDetailContract {

    interface View extends BaseView {

        void getOrderDetailSuccess(OrderEntity order);

    }

    interface Presenter extends BasePresenter<View> {

        void getOrderDetail(int orderId);

    }
}
