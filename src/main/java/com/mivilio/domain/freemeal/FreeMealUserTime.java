/*
 * Enumerates three usage windows, unlimited, lunch and dinner, each with a value string and
 * Chinese label; its setters alter the shared constants.
 */
package com.mivilio.domain.freemeal;

public enum FreeMealUserTime {

    UNLIMITED("UNLIMITED", "不限时段"),
    NOON("NOON", "午餐时段"),
    NIGHT("NIGHT", "晚餐时段");

    private String val;
    private String zhName;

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

    FreeMealUserTime(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }
}
