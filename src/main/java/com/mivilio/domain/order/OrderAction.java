/*
 * Actions that can be taken on an order, each paired with a Chinese display name that getName
 * returns.
 */
package com.mivilio.domain.order;

public enum  OrderAction {
    ORDER_CANCEL("取消"),
    ORDER_RECEIVE("接单"),
    ORDER_SHIPPING("配送"),
    ORDER_COMPLETE("完成"),
    ORDER_REFUND("申请退款"),
    ORDER_REJECT_REFUND("拒绝退款"),
    ORDER_AGREE_REFUND("同意退款"),
    ORDER_REPLY("回复评论"),
    ORDER_REPLY_REMINDER("回复催单"),


    ;

    private String name;

    private OrderAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so this changes the name for every user of that
     * constant in the running process.
     */
    public void setName(String name) {
        this.name = name;
    }
}
