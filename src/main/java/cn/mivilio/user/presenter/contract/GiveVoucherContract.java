/*
 * Pairs a Presenter that sends a free meal id to a mobile number with a View that is told of
 * success without data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface GiveVoucherContract {

    interface View extends BaseView {

        void sendFreeMealSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void sendFreeMeal(int freeMealId, String mobile);

    }

}
