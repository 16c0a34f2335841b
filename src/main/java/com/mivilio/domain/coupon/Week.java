/*
 * Days of the week numbered 1 for Monday through 7 for Sunday, each with a public Chinese label.
 */
package com.mivilio.domain.coupon;

public enum  Week {
    MON(1, "周一"),
    TUE(2, "周二"),
    WED(3, "周三"),
    THU(4, "周四"),
    FRI(5, "周五"),
    SAT(6, "周六"),
    SUN(7, "周日");

    public int index;
    public String zhName;

    Week(int index, String zhName) {
        this.index = index;
        this.zhName = zhName;
    }
}
