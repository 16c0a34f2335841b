/*
 * Pairs a Presenter that takes a card number string with a View that receives a single card name
 * string on success.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface BankInfoContract {

    interface View extends BaseView {

        void getBankInfoSuccess(String cardName);

    }

    interface Presenter extends BasePresenter<View> {

        void getBankInfo(String cardNumber);

    }

}
