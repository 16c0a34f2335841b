/*
 * Per-coupon usage counts from 0 to 5, where 0 is the unlimited entry, with lookups by number or
 * by Chinese label.
 */
package com.mivilio.domain.coupon;

public enum  CouponUseLimit {

    UNLIMITED(0, "无限制"),
    ONE(1, "一张"),
    TWO(2, "两张"),
    THREE(3, "三张"),
    FOUR(4, "四张"),
    FIVE(5, "五张");

    public int val;
    public String zhName;

    CouponUseLimit(int val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public static CouponUseLimit getCouponUseLimit(int i) {
        for (CouponUseLimit anc : CouponUseLimit.values()) {
            if (anc.val == i) {
                return anc;
            }
        }
        // An unknown count such as 6 or -1 returns UNLIMITED, not null.
        return UNLIMITED;
    }

    public static CouponUseLimit getCouponUseLimitByZhName(String s){
        for (CouponUseLimit anc : CouponUseLimit.values()) {
            if (anc.zhName.equals(s)) {
                return anc;
            }
        }
        // Matching calls equals on each stored label, so a null argument matches nothing and also
        // returns UNLIMITED.
        return UNLIMITED;
    }
}
