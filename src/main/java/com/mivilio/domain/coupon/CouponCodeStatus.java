/*
 * Lists the four states of a coupon code, each with a public Chinese display label.
 */
package com.mivilio.domain.coupon;

public enum CouponCodeStatus {
    NOTYET("未兑换"),
    EXCHANGED("已兑换"),
    REFUNDING("退款中"),
    REFUNDED("已退款");

    public String zhName;

    CouponCodeStatus(String zhName) {
        this.zhName = zhName;
    }
}
