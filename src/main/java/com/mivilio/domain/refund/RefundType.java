/*
 * Distinguishes a refund of an order from a refund of a coupon.
 */
package com.mivilio.domain.refund;

public enum RefundType {
    ORDER_REFUND,    //订单退款
    COUPON_REFUND;   //优惠券退款
}
