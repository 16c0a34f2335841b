/*
 * One read-only wallet ledger line: type, amount, balance after the change, record number, remark,
 * and a time kept as text.
 */
package com.mivilio.domain.wallet;

/**
 * 钱包流水
 */
public class WalletWaterEntity {
    private int id;
    // 见 WalletType
    private String type;
    private double money;
    // 变动后余额
    private double moneyAfter;
    private String recordNo;
    private String remark;
    private String time;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }

    public double getMoneyAfter() {
        return moneyAfter;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }
}
