/*
 * Pairs a loading View that receives a CouponEntity with a Presenter that needs both a coupon id
 * and a store id to fetch it.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.coupon.CouponEntity;

public interface CouponDetailsContract {

    interface View extends ILoadView {

        void getCouponDetailsSuccess(CouponEntity coupon);

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponDetails(int couponId, int storeId);

    }

}
