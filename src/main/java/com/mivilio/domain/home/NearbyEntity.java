/*
 * Serializable container for nearby results: free meals, shops and an advert group, using only
 * plain accessors.
 */
package com.mivilio.domain.home;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 附近商户列表
 */
public class NearbyEntity implements Serializable{

    /**
     * The two lists start null until their setters are called.
     */
    private List<FreeMealEntity> freemeal;
    private List<StoreInfoEntity> shopList;
    /**
     * Starts as an empty AdvertGroup, so its getter returns non-null unless the setter is given
     * null.
     */
    private AdvertGroup advertGroup = new AdvertGroup();

    public List<StoreInfoEntity> getShopList() {
        return shopList;
    }

    public void setShopList(List<StoreInfoEntity> shopList) {
        this.shopList = shopList;
    }

    public AdvertGroup getAdvertGroup() {
        return advertGroup;
    }

    public void setAdvertGroup(AdvertGroup advertGroup) {
        this.advertGroup = advertGroup;
    }

    public List<FreeMealEntity> getFreemeal() {
        return freemeal;
    }

    public void setFreemeal(List<FreeMealEntity> freemeal) {
        this.freemeal = freemeal;
    }
}
