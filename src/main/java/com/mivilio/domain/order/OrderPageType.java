/*
 * Order list page types, each with a numeric index, an English key and a Chinese label.
 */
package com.mivilio.domain.order;

public enum OrderPageType {

    /**
     * Each index equals the constant's ordinal here (ALL is 0, EVAL is 5), but it is stored
     * separately, so reordering the constants would not change it.
     */
    ALL(0, "ALL", "全部"),
    NEW(1, "NEW", "新订单"),
    DOING(2, "DOING", "进行中"),
    FINISH(3, "FINISH", "已完成"),
    REFUND(4, "REFUND", "退款"),
    EVAL(5, "EVAL", "待评价");

    private int index;
    private String val;
    private String zhName;

    private OrderPageType(int index, String val, String zhName) {
        this.index = index;
        this.val = val;
        this.zhName = zhName;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Setters on an enum change state shared by every user of that constant; for example,
     * setIndex(9) on NEW changes what every later getIndex call on NEW returns.
     */
    public void setIndex(int index) {
        this.index = index;
    }


    private OrderPageType(String val) {
        this.val = val;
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
