/*
 * Enumerates three exchange states, each carrying a value string equal to its constant name and a
 * Chinese label for display.
 */
package com.mivilio.domain.freemeal;

public enum ExchangeStatus {
    NOTYET("NOTYET", "未兑换"),
    EXCHANGED("EXCHANGED", "已兑换"),
    INVALID("INVALID", "已过期");

    private String val;

    private String zhName;

    ExchangeStatus(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    public String getZhName() {
        return zhName;
    }
}
