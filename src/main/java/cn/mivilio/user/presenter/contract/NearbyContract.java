/*
 * Couples a paged-list View of StoreInfoEntity items with a Presenter typed to it through
 * BasePresenter; the View also receives a NearbyEntity and exposes the current City through
 * getCity.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.city.City;
import com.mivilio.domain.home.NearbyEntity;
import com.mivilio.domain.store.StoreInfoEntity;

public interface NearbyContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<StoreInfoEntity> {
        //所有与视图界面相关的接口方法
        void getNearbyIndexSuccess(NearbyEntity nearbyIndex);
        //获取城市
        City getCity();
    }

    //提供者接口
    interface Presenter extends BasePresenter<NearbyContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getNearbyIndex();
        /**
         * addPage and resetPage return a Presenter, so calls chain, for example
         * resetPage().getNearbyIndex().
         */
        Presenter addPage();
        Presenter resetPage();
    }

}
