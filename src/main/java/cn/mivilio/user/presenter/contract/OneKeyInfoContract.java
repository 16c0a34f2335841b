/*
 * Pairs a View that receives a OneKeyInfoEntity through pullOneKeyInfoSuccess with a Presenter,
 * typed to that View through BasePresenter, whose pullOneKeyInfo takes no arguments.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.order.OneKeyInfoEntity;

public interface OneKeyInfoContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void pullOneKeyInfoSuccess(OneKeyInfoEntity oneKeyInfo);
    }

    //提供者接口
    interface Presenter extends BasePresenter<OneKeyInfoContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void pullOneKeyInfo();
    }

}
