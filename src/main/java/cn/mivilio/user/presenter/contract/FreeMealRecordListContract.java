/*
 * Pairs a loading View that receives a List of FreeMealRecordEntity with a Presenter that takes a
 * page number, even though the View is a plain ILoadView rather than a paged-list view.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

import java.util.List;

public interface FreeMealRecordListContract {


    interface View extends ILoadView {

        void freeMealCardListSuccess(List<FreeMealRecordEntity> record);

    }

    interface Presenter extends BasePresenter<View> {

        void getFreeMealRecords(int page);

    }

}
