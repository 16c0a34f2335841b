/*
 * Pairs a Presenter whose getFreeMealRecords takes an int state with a View that receives a single
 * joinFreeMealId int.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface FreeMealRecordStateContract {


    interface View extends BaseView {

        void freeMealCardStateSuccess(int joinFreeMealId);

    }

    interface Presenter extends BasePresenter<View> {

        void getFreeMealRecords(int state);

    }

}
