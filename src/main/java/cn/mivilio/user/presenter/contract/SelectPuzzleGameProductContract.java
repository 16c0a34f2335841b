/*
 * Pairs a View with a no-argument success callback and a Presenter whose selectPuzzleGameProduct
 * takes a boxed Integer game id and a boxed Integer store id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface SelectPuzzleGameProductContract {


    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void onSelectedPuzzleGameProductSuccess();
    }

    //提供者接口
    interface Presenter extends BasePresenter<SelectPuzzleGameProductContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void selectPuzzleGameProduct(Integer gameId, Integer storeId);
    }

}
