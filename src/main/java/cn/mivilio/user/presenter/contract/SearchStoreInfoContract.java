/*
 * Couples a paged-list View of StoreInfoEntity items, which supplies four Boolean filter flags, a
 * SortType and a StoreType, with a Presenter whose search takes a store id, a name and a
 * categories string.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

public interface SearchStoreInfoContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<StoreInfoEntity> {
        //所有与视图界面相关的接口方法
        Boolean isTake();
        Boolean isBook();
        Boolean isTakeout();
        Boolean isFree();
        SortType getSortType();
        StoreType getStoreType();
    }

    //提供者接口
    interface Presenter extends BasePresenter<SearchStoreInfoContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void search(int storeId, String name, String categories);
    }

}
