/*
 * Lists the four shop sort orders, each with a string value equal to its constant name and a
 * Chinese label.
 */
package com.mivilio.domain.store;

public enum SortType {
    OVERALL("OVERALL", "综合排序"),
    SALE("SALE", "销量最高"),
    PRICE("PRICE", "价格最低"),
    DISTANCE("DISTANCE", "距离最近");

    private String val;
    private String zhName;

    SortType(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    /**
     * This rewrites the value on the shared constant, so every user of SALE, PRICE and the rest
     * sees the change.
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
