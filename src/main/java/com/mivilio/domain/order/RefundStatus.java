/*
 * Refund handling states, each with a Chinese label and a key. Unlike the other status enums here,
 * the constructor takes the label first and the key second, and there are no setters.
 */
package com.mivilio.domain.order;

/**
 * 退款订单状态枚举值
 */
public enum RefundStatus {
    NEW("未处理", "NEW"),
    FINISH("已处理", "FINISH");

    private String zhName;
    private String val;

    private RefundStatus(String zhName, String val) {
        this.zhName = zhName;
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public String getVal() {
        return val;
    }


    /**
     * 根据status字段返回枚举值,找不到时返回NEW
     */
    public static RefundStatus getRefundStatus(String val) {
        for (RefundStatus status : RefundStatus.values()) {
            // Calls equals on the constant's own key, so a null argument simply does not match and
            // the method returns NEW.
            if (status.getVal().equals(val)) {
                return status;
            }
        }

        return NEW;
    }

}
