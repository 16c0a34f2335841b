/*
 * One choice in a list of refund reasons: a label and an int type, both fixed by the constructor.
 */
package com.mivilio.domain.refund;

public class RefundReason {
    private String reason;
    // 1 为其他原因，需要填写说明
    private int type;

    public RefundReason(String reason, int type) {
        this.reason = reason;
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public int getType() {
        return type;
    }
}
