/*
 * Links an ILoadView that receives a UserEntity through getUserInfoSuccess with a Presenter, typed
 * to it via BasePresenter, whose getUserDetails takes no arguments.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.account.UserEntity;

public interface UserDetailsContract {

    //视图必须继承基本视图接口及实现ILoadView方法
    interface View extends ILoadView {
        //所有与视图界面相关的接口方法
        void getUserInfoSuccess(UserEntity user);
    }

    //提供者接口
    interface Presenter extends BasePresenter<UserDetailsContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getUserDetails();
    }

}
