/*
 * Pairs a View built on ILoadView, which receives an OrderEntity in oneKeyOrderPreviewSuccess,
 * with a Presenter typed to it through BasePresenter whose oneKeyOrderPreview takes a StoreType.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.store.StoreType;

public interface OneKeyOrderPreviewContract {

    //视图必须继承基本视图接口及实现ILoadView方法
    interface View extends ILoadView {
        //所有与视图界面相关的接口方法
        void oneKeyOrderPreviewSuccess(OrderEntity order);
    }

    //提供者接口
    interface Presenter extends BasePresenter<OneKeyOrderPreviewContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void oneKeyOrderPreview(StoreType storeType);
    }

}
