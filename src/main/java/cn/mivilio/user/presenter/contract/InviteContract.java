/*
 * Pairs a Presenter request with no parameters with a View that receives a single InviteResult,
 * not a list, in getInviteListSuccess.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.account.InviteResult;

public interface InviteContract {

    interface View extends BaseView {

        void getInviteListSuccess(InviteResult inviteResult);

    }

    interface Presenter extends BasePresenter<View> {

        void getInviteList();

    }

}
