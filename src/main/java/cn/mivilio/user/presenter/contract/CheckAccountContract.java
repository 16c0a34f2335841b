/*
 * Pairs a Presenter that checks one account string with a View that receives the resulting
 * AccountCheckResult in checkAccountSuccess.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.account.AccountCheckResult;

public interface CheckAccountContract {

    interface View extends BaseView {

        void checkAccountSuccess(AccountCheckResult accountCheck);

    }

    interface Presenter extends BasePresenter<View> {

        void checkAccount(String account);

    }

}
