/*
 * Wraps a list of shop adverts in one object passed in at construction; nothing is checked or
 * copied.
 */
package com.mivilio.domain.home;

import java.util.List;

public class AdvertShopModel {
    private List<AdvertShopEntity> advertShopList;

    /**
     * Keeps the given list itself, so null or later changes by the caller pass straight through.
     */
    public AdvertShopModel(List<AdvertShopEntity> advertShopList){
        this.advertShopList = advertShopList;
    }

    public List<AdvertShopEntity> getAdvertShopList() {
        return advertShopList;
    }

    public void setAdvertShopList(List<AdvertShopEntity> advertShopList) {
        this.advertShopList = advertShopList;
    }
}
