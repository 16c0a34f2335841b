/*
 * Pairs a Presenter that cancels by coupon record id with a View that is told of success without
 * data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface CouponCancelContract {

    interface View extends BaseView {

        void cancelCouponSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void cancelCoupon(int couponRecordId);

    }

}
