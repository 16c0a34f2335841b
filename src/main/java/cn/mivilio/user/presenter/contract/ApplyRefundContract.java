/*
 * Pairs a View that receives a List of RefundReason and a success callback without data with a
 * Presenter that fetches the reasons and applies with an order id and a reason.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.refund.RefundReason;

import java.util.List;

public interface ApplyRefundContract {

    interface View extends BaseView {

        void getRefundReasonList(List<RefundReason> refundReasons);

        void applyRefundSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void getRefundReason();

        /**
         * The reason is passed as a plain String, not as a RefundReason.
         */
        void applyRefund(int orderId, String reason);

    }

}
