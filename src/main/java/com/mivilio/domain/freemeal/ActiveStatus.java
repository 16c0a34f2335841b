/*
 * Enumerates two activation states, each pairing a value string equal to its constant name with a
 * Chinese display label.
 */
package com.mivilio.domain.freemeal;

public enum ActiveStatus {

    NOTYET("NOTYET", "未激活"),
    ACTIVE("ACTIVE", "已激活");

    private String val;

    private String zhName;

    ActiveStatus(String val, String zhName) {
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
