/*
 * Pairs a Presenter that refunds by coupon record id with a reason string with a View that is told
 * of success without data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface CouponRefundContract {

    interface View extends BaseView {

        void refundCouponSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void refundCoupon(int couponRecordId, String reason);

    }

}
