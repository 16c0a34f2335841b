/*
 * Pairs a View with a no-argument UnbindOneKeySuccess callback and a Presenter, typed to that View
 * through BasePresenter, whose UnbindOneKey takes a code string.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface UnbindOneKeyContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void UnbindOneKeySuccess();
    }

    //提供者接口
    interface Presenter extends BasePresenter<UnbindOneKeyContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void UnbindOneKey(String code);
    }

}
