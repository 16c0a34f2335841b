/*
 * Two order kinds; getKey() gives the text stored in the order's type field and in a category's
 * sortType.
 */
package com.mivilio.domain.order;

/**
 * 订单类型：预订、立即配送
 */
public enum OrderType {
    BOOK("BOOK"),
    GENERAL("GENERAL");

    private String key;

    OrderType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
