/*
 * Links a View whose single setTabs method takes a List of TabFragmentModel with a Presenter
 * offering eight tab getters, all returning void, so setTabs is the only result path these
 * interfaces declare.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import java.util.List;

public interface TabsContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void setTabs(List<TabFragmentModel> tabFragments);
    }

    //提供者接口
    interface Presenter extends BasePresenter<TabsContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getMainTabs();

        /**
         * Only this getter, getStoreDetailsTabs and getCommentTabs take arguments; the other five
         * take none.
         */
        void getSearchSortTypeTabs(StoreType storeType, String keyword);

        void getStoreDetailsTabs(StoreInfoEntity store);

        void getOrderTabFragmentList();

        void getUserVideoTabs();

        void getCommentTabs(int storeId);

        void getFreemealAwardTabs();

        void getCouponRecordTabs();
    }

}
