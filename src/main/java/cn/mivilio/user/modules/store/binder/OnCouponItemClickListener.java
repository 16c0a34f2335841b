/*
 * Callbacks for a coupon item, one for its buy action and one for a tap on the coupon.
 */
package cn.mivilio.user.modules.store.binder;

import com.mivilio.domain.coupon.CouponEntity;

public interface OnCouponItemClickListener {
    void onCouponBuyItemClick(CouponEntity couponEntity);

    void onCouponItemClick(CouponEntity couponEntity);
}
