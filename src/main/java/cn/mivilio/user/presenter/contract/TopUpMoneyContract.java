/*
 * Pairs a View that receives a List of String through getTopUpMoeyListSuccess with a Presenter,
 * typed to it via BasePresenter, whose getTopUpMoneyList takes no arguments.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import java.util.List;

public interface TopUpMoneyContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void getTopUpMoeyListSuccess(List<String> topUpMoneyList);
    }

    //提供者接口
    interface Presenter extends BasePresenter<TopUpMoneyContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getTopUpMoneyList();
    }

}
