/*
 * Pairs a Presenter that sends an order id with a reason string with a View that is told of
 * success with no data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface ChooseRefundReasonContract {

    interface View extends BaseView {

        void putChooseRefundReasonSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void putChooseRefundReason(int orderId, String reason);

    }

}
