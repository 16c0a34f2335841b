/*
 * Event carrying order counts for one page type: the total row count, the total fee, and the
 * general and booked order counts, all in public mutable fields.
 */
package com.mivilio.domain.order;

public class OrderCountEvent {

    public int totalRows;

    /**
     * A float, so a total built by summing amounts can carry binary rounding error.
     */
    public float totalFee;

    public int generalNumber;

    public int bookNumber;
    public OrderPageType mOrderPageType;

    public OrderCountEvent(OrderPageType orderPageType, int totalRows, float totalFee, int generalNumber, int bookNumber) {
        this.totalRows = totalRows;
        this.totalFee = totalFee;
        this.generalNumber = generalNumber;
        this.bookNumber = bookNumber;
        this.mOrderPageType = orderPageType;
    }
}
