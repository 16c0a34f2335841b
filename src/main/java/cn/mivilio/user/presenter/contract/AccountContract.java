/*
 * Pairs a BaseView with a Presenter typed to it; the Presenter declares five account updates,
 * covering passwords, the pay password, the mobile number and the UserEntity.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.account.AccountAction;
import com.mivilio.domain.account.PasswordType;
import com.mivilio.domain.account.UserEntity;

public interface AccountContract {

    interface View extends BaseView {

        /**
         * This is the only success callback declared here for all five Presenter operations, and
         * it takes an AccountAction argument.
         */
        void updateAccountSuccess(AccountAction action);

    }


    interface Presenter extends BasePresenter<View> {

        void updatePassword(PasswordType passwordType, String password1, String password2, String code);

        void updatePasswordByOld(String oldPassword,String newPassword);

        void updatePayPasswordByToken(String token, String newPassword);

        void updateMobile(String mobile, String code);

        void accountUpdate(UserEntity user);

    }

}
