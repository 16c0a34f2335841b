/*
 * Pairs a loading View that receives a FreeMealEntity with a Presenter that needs a StoreType as
 * well as the free meal id, so callers must supply both to fetch the details.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.store.StoreType;

public interface FreeMealDetailsContract {

    interface View extends ILoadView {

        void getFreeMealDetailsSuccess(FreeMealEntity freeMeal);

    }

    interface Presenter extends BasePresenter<View> {

        void getFreeMealDetails(StoreType storeType, int freeMealId);

    }

}
