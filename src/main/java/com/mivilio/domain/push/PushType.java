/*
 * Lists push notification kinds, each pairing a string value with a display label, and resolves a
 * received value string back to its constant, defaulting to NORMAL.
 */
package com.mivilio.domain.push;

public enum PushType {
    NORMAL("NORMAL", "普通通知"),
    // 开店相关
    SHOP_APPLY("SHOP_APPLY", "开店审核结果通知"),
    SHOP_CLOSE("SHOP_CLOSE", "店铺被关闭通知"),
    SHOP_RESTORE("SHOP_RESTORE", "店铺恢复通知"),
    // 商家推送
    SHOP_ORDER_NEW("SHOP_ORDER_NEW", "新订单通知"),
    SHOP_ORDER_CANCEL("SHOP_ORDER_CANCEL", "用户取消订单通知"),
    SHOP_ORDER_REMINDER("SHOP_ORDER_REMINDER", "用户催单"),
    SHOP_ORDER_REFUND("SHOP_ORDER_REFUND", "申请退款"),

    // 用户推送
    USER_ORDER_RECIVE("USER_ORDER_RECIVE", "商家接单通知"),
    USER_ORDER_SHIPPING("USER_ORDER_SHIPPING", "商家发货订单通知"),
    USER_ORDER_FINISH("USER_ORDER_FINISH", "商家完成订单通知"),
    USER_ORDER_CANCEL("USER_ORDER_CANCEL", "商家取消订单通知"),
    USER_ORDER_REFUND("USER_ORDER_REFUND", "退款成功通知"),
    USER_ORDER_REMINDER_REPLY("USER_ORDER_REMINDER_REPLY", "回复催单通知"),
    USER_FREEMEAL_NEW("USER_FREEMEAL_NEW", "免费餐附近用户通知"),
    USER_RECORD_VERIFY("USER_RECORD_VERIFY", "商家验证中奖券"),
    USER_REFUND_REJECT("USER_REFUND_REJECT", "商家拒绝退款"),
    USER_PRESENT_NOTICE("USER_PRESENT_NOTICE", "用户分享免单券"),
    USER_FREEMEAL_PUSH("USER_FREEMEAL_PUSH", "抽奖前10分钟通知"),

    ;

    private PushType(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    private String val;
    private String zhName;

    public String getVal() {
        return val;
    }

    /**
     * Changes the shared enum constant for the whole program, so a new val alters what getPushType
     * matches for every caller. If two constants end up with the same val, the one declared first
     * wins.
     */
    public void setVal(String val) {
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Scans in declaration order with a case-sensitive match; an unknown value or null returns
     * NORMAL rather than null.
     */
    public static PushType getPushType(String val) {
        for (PushType type : PushType.values()) {
            if (type.getVal().equals(val)) {
                return type;
            }
        }
        return NORMAL;
    }
}
