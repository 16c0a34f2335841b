/*
 * Classifies wallet records as income, expense, refund or top-up, each with a string code and a
 * Chinese label.
 */
package com.mivilio.domain.wallet;

public enum WalletType {
    INCOME("INCOME", "收入"),
    EXPEND("EXPEND", "消费"),
    REFUND("REFUND", "退款"),
    TOPUP("TOPUP", "充值");

    private String val;
    private String zhName;

    public String getVal() {
        return val;
    }

    /**
     * Setters change the single shared enum instance, which affects every later read of that
     * constant.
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

    WalletType(String val, String zhName){
        this.val = val;
        this.zhName = zhName;
    }
}
