/*
 * Links an ILoadView that receives a List of RefundDetailItem with a Presenter offering two
 * requests, one taking an OrderEntity and one taking an ExchangeCouponEntity; the View declares a
 * single callback for the item list.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.refund.RefundDetailItem;

import java.util.List;

public interface OrderRefundDetailItemContract {
    interface View extends ILoadView {
        void getOrderRefundDetailItemsSuccess(List<RefundDetailItem> items);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderRefundDetailItems(OrderEntity order);

        void getCouponRefundDetailsItems(ExchangeCouponEntity existedCoupon);
    }
}
