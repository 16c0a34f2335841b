/*
 * Event naming the OrderPageType tab to update. The field is package-private, so code in this
 * package can also read or change it directly, not only through the getter and setter.
 */
package com.mivilio.domain.order;

/**
 * 更新订单列表TAB的事件
 */
public class UpdateOrderTabEvent {


    OrderPageType mOrderPageType;

    public UpdateOrderTabEvent(OrderPageType orderPageType) {
        mOrderPageType = orderPageType;
    }

    public OrderPageType getOrderPageType() {
        return mOrderPageType;
    }

    public void setOrderPageType(OrderPageType orderPageType) {
        mOrderPageType = orderPageType;
    }
}
