/*
 * Binds a paged-list View of ExchangeCouponEntity to a Presenter; the View also reports its own
 * CouponPayStatus, while getCouponRecordList takes a separate int type.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.coupon.CouponPayStatus;
import com.mivilio.domain.coupon.ExchangeCouponEntity;

public interface CouponRecordListContract {

    interface View extends ILoadPageListDataView<ExchangeCouponEntity> {

        CouponPayStatus getCouponPayStatus();

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponRecordList(int type);

    }

}
