/*
 * Binds a paged StoreInfoEntity list View to a Presenter whose resetPage and addPage return the
 * Presenter, so calls can chain, as in resetPage().getHomeIndex(), whose result arrives as a
 * HomeEntity.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.home.HomeEntity;
import com.mivilio.domain.store.StoreInfoEntity;

public interface HomeContract {

    interface View extends ILoadPageListDataView<StoreInfoEntity> {

        void getHomeIndexSuccess(HomeEntity home);
    }

    interface Presenter extends BasePresenter<View> {

        Presenter resetPage();

        Presenter addPage();

        void getHomeIndex();

    }
}
