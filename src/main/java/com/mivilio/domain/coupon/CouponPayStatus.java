/*
 * Coupon purchase statuses, including an ALL entry beside five concrete states, each with a
 * Chinese label read through getZhName.
 */
package com.mivilio.domain.coupon;

public enum CouponPayStatus {
    ALL("全部"),
    UNPAY("待付款"),
    UNUSE("待使用"),
    USED("已使用"),
    EVAL("待评价"),
    REFUND("退款");


    private String zhName;

    CouponPayStatus(String zhName) {
        this.zhName = zhName;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
