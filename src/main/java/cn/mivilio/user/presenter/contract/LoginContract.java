/*
 * Pairs a View with success and failure callbacks that also supplies the mobile number through
 * mobile() with a Presenter whose regAndLogin takes only a code and whose login takes a LoginType
 * and an id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.account.LoginType;

public interface LoginContract {

    interface View extends BaseView {

        void loginSuccess();

        void loginFails(String msg);

        String mobile();

    }


    interface Presenter extends BasePresenter<View> {

        void regAndLogin(String code);

        void login(LoginType loginType, String ucId);

    }

}
