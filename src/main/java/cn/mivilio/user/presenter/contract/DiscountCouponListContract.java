/*
 * Pairs a loading View that receives a whole List of CouponEntity in one call, with no paging,
 * with a Presenter that fetches that list for a store id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.coupon.CouponEntity;

import java.util.List;

public interface DiscountCouponListContract {

    interface View extends ILoadView {

        void getCouponListSuccess(List<CouponEntity> coupons);

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponList(int storeId);

    }

}
