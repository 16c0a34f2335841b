/*
 * Pairs a logout method with no parameters on the Presenter with a View that is told of success
 * without data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface LogoutContract {

    interface View extends BaseView {

        void logoutSuccess();

    }


    interface Presenter extends BasePresenter<View> {

        void logout();

    }

}
