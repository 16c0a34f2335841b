/*
 * Pairs a Presenter that is handed a List of CouponEntity by its caller with a View that receives
 * the derived List of CouponTabsModel through setTabs.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.CouponTabsModel;

import java.util.List;

public interface CouponDetailsTabsContract {

    interface View extends BaseView {

        void setTabs(List<CouponTabsModel> tabs);

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponDetailsTabs(List<CouponEntity> coupons);

    }

}
