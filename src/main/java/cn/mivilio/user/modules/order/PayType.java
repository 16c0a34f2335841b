/*
 * Lists the payment methods, each with a display name, a string code and an icon resource, and
 * getPayType maps a code back to its constant.
 */
package cn.mivilio.user.modules.order;

import cn.mivilio.user.R;

public enum PayType {
    WeChat("微信支付", "WEIXIN", R.mipmap.ic_paytype_wechat),
    AliPay("支付宝支付", "ALIPAY", R.mipmap.ic_paytype_alipay),
    Balance("余额支付", "BALANCE", R.mipmap.ic_paytype_balance),
    Cash("现金支付", "CASH", R.mipmap.ic_paytype_cash),
    ;
    private String zhName;
    private String val;

    PayType(String zhName, String val, int resId) {
        this.zhName = zhName;
        this.val = val;
        this.resId = resId;
    }

    public String getZhName() {
        return zhName;
    }

    public String getVal() {
        return val;
    }

    /**
     * Each enum constant is a single shared instance, so a setter call changes the value for every
     * user of that constant in the process.
     */
    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    private int resId;

    /**
     * Codes match exactly and case-sensitively. Any unmatched code, including null, falls back to
     * WeChat: "CASH" gives Cash, but "cash" gives WeChat.
     */
    public static PayType getPayType(String type) {
        PayType payType = PayType.WeChat;
        for (PayType s : PayType.values()) {
            if (s.getVal().equals(type)) {
                payType = s;
                break;
            }
        }
        return payType;
    }
}
