/*
 * Order statuses, each with a key equal to the constant name and a Chinese label. getOrderStatus
 * maps a key string back to a constant.
 */
package com.mivilio.domain.order;

public enum OrderStatus {
    UNPAY("UNPAY", "待付款"),
    NEW("NEW", "等待接单"),
    RECEIVE("RECEIVE", "待发货"),
    SHIPPING("SHIPPING", "配送中"),
    FINISH("FINISH", "已完成"),
    CANCELED("CANCELED", "已取消"),
    /**
     * CHECKOUT has the same label as FINISH, and USER_EVALUATION has the same label as EVALUATION,
     * so the label alone cannot identify a status.
     */
    CHECKOUT("CHECKOUT", "已完成"),
    REFUND("REFUND", "申请退款"),
    EVALUATION("EVALUATION", "用户已评论"),
    MUTUAL_EVALUATION("MUTUAL_EVALUATION", "已互评"),
    USER_EVALUATION("USER_EVALUATION", "用户已评论"),
    USER_REFUND("USER_REFUND", "用户申请退款"),
    PROCESSING("PROCESSING","处理中"),
    REUNDING("REUNDING","退款中"),
    REFUNDED("REFUNDED","已退款");
    ;

    private OrderStatus(String key, String val) {
        this.key = key;
        this.val = val;
    }

    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * Scans the constants in declaration order and calls equals on each key, so matching is
     * case-sensitive ("finish" finds nothing) and a null s matches nothing.
     */
    public static OrderStatus getOrderStatus(String s) {
        for (OrderStatus ostatus : OrderStatus.values()) {
            if (ostatus.key.equals(s)) {
                return ostatus;
            }
        }
        // Any unmatched or null input, such as "UNKNOWN", falls back to UNPAY instead of failing,
        // so callers cannot tell a bad key from a real UNPAY.
        return UNPAY;
    }
}
