/*
 * Enumerates two visit metrics, each with a string code and a Chinese label.
 */
package com.mivilio.domain.visit;

public enum VisitType {
    VIEW("VIEW", "访问量"),
    SALE("SALE", "销售额");

    private String val;
    private String zhName;

    VisitType(String val, String zhName){
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    /**
     * The setters change the shared enum constant itself, so every user of that constant sees the
     * new value.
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
