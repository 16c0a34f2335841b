/*
 * Pairs a Presenter that fetches by coupon record id, not coupon id, with a View that receives an
 * ExchangeCouponEntity rather than a CouponEntity.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.coupon.ExchangeCouponEntity;

public interface CouponDetailContract {

    interface View extends BaseView {

        void getCouponDetailsSuccess(ExchangeCouponEntity coupon);

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponDetails(int couponRecordId);

    }

}
