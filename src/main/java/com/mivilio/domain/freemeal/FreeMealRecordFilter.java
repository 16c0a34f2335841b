/*
 * Lists four record filters, three named like exchange states plus ALL, each with a value string
 * and Chinese label.
 */
package com.mivilio.domain.freemeal;

public enum FreeMealRecordFilter {
    UNEXCHANGE("UNEXCHANGE", "未兑换"),
    EXCHANGED("EXCHANGED", "已兑换"),
    INVALID("INVALID", "已过期"),
    ALL("ALL", "全部");

    private String val;
    private String zhName;

    FreeMealRecordFilter(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    /**
     * Changes the constant itself, so every user of that constant sees the new value.
     */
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
