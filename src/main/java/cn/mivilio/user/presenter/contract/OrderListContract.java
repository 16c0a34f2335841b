/*
 * Couples a paged-list View of OrderEntity items, which also has getOrderListSuccess taking a
 * whole List, with a Presenter whose getOrderList takes a page number and a status key string.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.order.OrderEntity;

import java.util.List;

public interface OrderListContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<OrderEntity> {
        //所有与视图界面相关的接口方法
        void getOrderListSuccess(List<OrderEntity> orders);
    }

    //提供者接口
    interface Presenter extends BasePresenter<OrderListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getOrderList(int page, String statusKey);
    }

}
