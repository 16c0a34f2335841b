/*
 * Payment statuses, each with a key equal to the constant name and a Chinese label. getOrderStatus
 * turns a key string back into a PayStatus.
 */
package com.mivilio.domain.order;

public enum PayStatus {
    NON("NON", "无需支付"),//无需支付
    UNPAY("UNPAY", "未支付"),
    PAID("PAID", "已支付"),
    REFUND("REFUND", "退款"),
    REFUNDING("REFUNDING", "退款中"),
    REFUNDED("REFUNDED", "已退款"),
    ;

    private PayStatus(String key, String val) {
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
     * Returns a PayStatus by exact, case-sensitive key match, calling equals on each key so that a
     * null argument matches nothing.
     */
    public static PayStatus getOrderStatus(String s) {
        for (PayStatus payStatus : PayStatus.values()) {
            if (payStatus.key.equals(s)) {
                return payStatus;
            }
        }
        // Unknown or null keys yield UNPAY; for example, "PAYED" gives UNPAY rather than an
        // exception.
        return UNPAY;
    }
}
