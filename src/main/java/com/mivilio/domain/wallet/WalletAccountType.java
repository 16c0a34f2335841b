/*
 * Names three wallet account kinds, each with a fixed string code and a Chinese label.
 */
package com.mivilio.domain.wallet;

public enum WalletAccountType {
    WEIXIN("WEIXIN", "微信账号"),
    ALIPAY("ALIPAY", "支付宝账号"),
    BANK("BANK", "银行卡号");

    private String val;
    private String zhName;

    WalletAccountType(String val, String zhName){
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    public String getZhName() {
        return zhName;
    }

    /**
     * Only the label can be set, and setting it changes the constant for all callers.
     */
    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
