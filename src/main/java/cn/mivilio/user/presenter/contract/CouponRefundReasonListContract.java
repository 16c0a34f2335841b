/*
 * Pairs a Presenter request with no parameters with a View that receives the refund reasons as
 * plain strings, unlike the RefundReason objects used in ApplyRefundContract.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import java.util.List;

public interface CouponRefundReasonListContract {

    interface View extends BaseView {

        void getCouponRefundReasonSuccess(List<String> reasons);

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponRefundReasonList();

    }

}
