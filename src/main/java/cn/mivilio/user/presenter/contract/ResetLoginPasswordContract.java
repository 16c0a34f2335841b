/*
 * Pairs a View that supplies the mobile and new password strings and has a success callback with a
 * Presenter that takes either an SMS code or an SMS token.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface ResetLoginPasswordContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        String getResetPasswordMobile();
        String getResetPasswordNewPassword();
        void resetLoginPasswordSuccess();
    }

    //提供者接口
    interface Presenter extends BasePresenter<ResetLoginPasswordContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void resetLoginPasswordBySmsCode(String code);
        void resetLoginPasswordBySmsToken(String smsToken);
    }

}
