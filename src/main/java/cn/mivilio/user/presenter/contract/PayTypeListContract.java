/*
 * Pairs a View that receives a List of PayType with a Presenter whose getPayTypeList takes a
 * forOrder flag; the Presenter is typed to the View through BasePresenter.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;
import cn.mivilio.user.modules.order.PayType;

import java.util.List;

public interface PayTypeListContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void getPayTypeSuccess(List<PayType> payTypes);
    }

    //提供者接口
    interface Presenter extends BasePresenter<PayTypeListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getPayTypeList(boolean forOrder);
    }

}
