/*
 * Pairs a View whose checkPayPasswordSuccess receives a pay password string with a Presenter,
 * typed to that View through BasePresenter, whose checkPayPassword takes one.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface PayPasswordCheckContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void checkPayPasswordSuccess(String payPassword);
    }

    //提供者接口
    interface Presenter extends BasePresenter<PayPasswordCheckContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void checkPayPassword(String payPassword);
    }

}
