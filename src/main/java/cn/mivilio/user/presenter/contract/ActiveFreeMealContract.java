/*
 * Pairs a View with one success callback carrying a trial id with a Presenter that offers two
 * int-keyed operations, activeFreeMealContract and activeFreeMealById.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface ActiveFreeMealContract {

    interface View extends BaseView {

        void activeFreeMealContractSuccess(int trialId);

    }

    interface Presenter extends BasePresenter<View> {

        void activeFreeMealContract(int trialId);

        void activeFreeMealById(int trialId);

    }

}
