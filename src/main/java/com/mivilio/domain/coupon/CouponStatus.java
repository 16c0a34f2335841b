/*
 * Two coupon states, published and draft, each pairing a string code equal to the constant's name
 * with a Chinese label; the setters can change either value at runtime.
 */
package com.mivilio.domain.coupon;

public enum CouponStatus {

    PUBLISH("PUBLISH","已发布"),
    NOTYET("NOTYET","存草稿");

    private String val;
    private String zhName;

    CouponStatus(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
