/*
 * Couples a paged-list View of ShopPuzzleFreemealJoinRecordEntity items, which adds no members, so
 * all its methods come from ILoadPageListDataView, with a Presenter whose
 * getShopPuzzleFreemealJoinRecordList takes no arguments.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.puzzle.ShopPuzzleFreemealJoinRecordEntity;

public interface ShopPuzzleFreemealJoinRecordListContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<ShopPuzzleFreemealJoinRecordEntity> {
    }

    //提供者接口
    interface Presenter extends BasePresenter<ShopPuzzleFreemealJoinRecordListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getShopPuzzleFreemealJoinRecordList();
    }

}
