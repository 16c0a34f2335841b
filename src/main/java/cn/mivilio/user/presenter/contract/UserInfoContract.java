/*
 * Pairs a View with a no-argument modifyUserInfoSuccess callback and a Presenter whose
 * modifyUserInfo takes a whole UserEntity rather than single fields.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.account.UserEntity;

public interface UserInfoContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void modifyUserInfoSuccess();
    }

    //提供者接口
    interface Presenter extends BasePresenter<UserInfoContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void modifyUserInfo(UserEntity user);
    }

}
