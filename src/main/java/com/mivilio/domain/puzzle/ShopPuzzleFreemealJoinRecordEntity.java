/*
 * Read-only holder of one shop's id, name and logo plus that shop's free-meal join records. With
 * no setters or constructor arguments, its fields can only be filled by reflection, such as JSON
 * parsing.
 */
package com.mivilio.domain.puzzle;

import com.mivilio.domain.freemeal.JoinRecordEntity;

import java.util.List;

public class ShopPuzzleFreemealJoinRecordEntity {
    private int shopId;
    private String shopName;
    private String logoUrl;
    private List<JoinRecordEntity> freemealJoinRecordList;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<JoinRecordEntity> getFreemealJoinRecordList() {
        return freemealJoinRecordList;
    }
}
