/*
 * Fixed step of a refund history, holding order state, time and details as plain strings. The
 * constructor takes them in that order, and they can't be changed afterwards.
 */
package com.mivilio.domain.refund;

public class RefundDetailItem {
    private String orderState;
    private String time;
    private String details;

    /**
     * All three parameters are Strings, so swapped arguments still compile; keep the order state,
     * time, details.
     */
    public RefundDetailItem(String orderState, String time, String details) {
        this.orderState = orderState;
        this.time = time;
        this.details = details;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getTime() {
        return time;
    }

    public String getDetails() {
        return details;
    }
}
