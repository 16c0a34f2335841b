/*
 * Pairs a View with separate no-argument success and failure callbacks with a Presenter whose
 * saveUserGameRecord takes a boxed Integer game id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface SaveUserGameRecordContract {


    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void saveUserGameRecordSuccess();
        void saveUserGameRecordFails();
    }

    //提供者接口
    interface Presenter extends BasePresenter<SaveUserGameRecordContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void saveUserGameRecord(Integer gameId);
    }

}
