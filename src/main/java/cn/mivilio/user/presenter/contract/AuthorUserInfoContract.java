/*
 * Pairs a View with a Presenter for WeChat and AliPay user data; fetching, checking and binding
 * each report through their own callback, and checkThirdUserSuccess carries a LoginEntity together
 * with the LoginType.
 */
package cn.mivilio.user.presenter.contract;

import android.app.Activity;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.wallet.WxUser;

public interface AuthorUserInfoContract {

    interface View extends BaseView {

        /**
         * The View must hand its Activity to the Presenter, which is the only Android type in this
         * contract.
         */
        Activity getActivity();

        void getWxUserInfoSuccess(WxUser wxUser);

        void checkThirdUserSuccess(LoginEntity loginEntity, LoginType loginType);

        void getAliPayUserInfoSuccess(String aliPayUserId);

        void bindThirdUserSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void getWxUserInfo();

        void checkWxUserThirdUser(WxUser wxUser);

        void getAliPayUserInfo();

        void checkAliPayThirdUser(String accountId);

        /**
         * Takes a LoginType alongside the mobile, user id and third id, so this single bind method
         * is declared for both providers.
         */
        void bindThirdUser(LoginType loginType, String mobile, String userId, String thirdId);
    }

}
