/*
 * Read-only member card: name, balance, an end date kept as a string, and the whole
 * StoreInfoEntity of its shop.
 */
package com.mivilio.domain.video;

import com.mivilio.domain.store.StoreInfoEntity;

public class VipCardEntity {
    private String name;
    // 卡内余额
    private double currentMoney;
    private String endDate;
    private StoreInfoEntity shop;

    public String getName() {
        return name;
    }

    public double getCurrentMoney() {
        return currentMoney;
    }

    public String getEndDate() {
        return endDate;
    }

    public StoreInfoEntity getShop() {
        return shop;
    }
}
