/*
 * Pairs a Presenter that takes an OrderEntity with a View that receives an OrderEntity on success,
 * so the same type serves as both request and result.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.order.OrderEntity;

public interface CreateOrderContract {

    interface View extends BaseView {

        void createOrderSuccess(OrderEntity order);

    }

    interface Presenter extends BasePresenter<View> {

        void createOrder(OrderEntity order);

    }

}
