/*
 * Binds a paged-list View of PresentFreeMealEntity to a Presenter that takes a page number; the
 * View also has a getGiveRecordListSuccess callback that carries no data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.freemeal.PresentFreeMealEntity;

public interface GiveRecordContract {

    interface View extends ILoadPageListDataView<PresentFreeMealEntity> {

        void getGiveRecordListSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void getGiveRecordList(int page);

    }

}
