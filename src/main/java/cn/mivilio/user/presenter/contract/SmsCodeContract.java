/*
 * Pairs a View with a no-argument getSmsCodeSuccess callback and a Presenter whose getSmsCode
 * takes a mobile string.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface SmsCodeContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void getSmsCodeSuccess();
    }

    //提供者接口
    interface Presenter extends BasePresenter<SmsCodeContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getSmsCode(String mobile);
    }

}
