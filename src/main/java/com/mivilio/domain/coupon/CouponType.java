/*
 * Two coupon kinds, cash and group, each with a public Chinese label.
 */
package com.mivilio.domain.coupon;

public enum  CouponType {

    CASH_COUPON("代金券"), GROUP_COUPON("团购券");

    public String zhName;

    CouponType(String zhName) {
        this.zhName = zhName;
    }
}
