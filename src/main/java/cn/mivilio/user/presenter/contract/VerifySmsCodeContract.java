/*
 * Pairs a View whose verifySmsCodeSuccess receives a token string with a Presenter whose
 * verifySmsCode takes a mobile string and a code string.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface VerifySmsCodeContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void verifySmsCodeSuccess(String token);
    }

    //提供者接口
    interface Presenter extends BasePresenter<VerifySmsCodeContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void verifySmsCode(String mobile, String code);
    }

}
