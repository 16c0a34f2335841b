/*
 * Pairs a loading View that receives a FreeMealRecordEntity with a Presenter offering two lookups,
 * one by join record id and one by record id; both report through the same callback.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

public interface FreeMealRecordDetailContract {

    interface View extends ILoadView {

        void getFreeMealRecordDetailSuccess(FreeMealRecordEntity freeMealRecord);

    }

    interface Presenter extends BasePresenter<View> {

        void getFreemealRecordDetail(int joinRecordId);

        void getFreemealRecordDetailById(int recordId);

    }

}
