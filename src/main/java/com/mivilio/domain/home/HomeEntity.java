/*
 * Serializable container for home screen data: the advert group, the grid menu, shop lists, the
 * most recent free meal, shop adverts and a time value.
 */
package com.mivilio.domain.home;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable {

    /**
     * No field is initialised here, so each getter returns null, or 0 for currentTimeMillis, until
     * its setter is called.
     */
    private AdvertGroup advertGroup;
    /**
     * Its getter and setter drop the m prefix and are named getHomeGridMenuEntity and
     * setHomeGridMenuEntity.
     */
    private HomeGridMenuEntity mHomeGridMenuEntity;
    private List<StoreInfoEntity> shopList;
    private List<StoreInfoEntity> bookList;//已预订的店铺列表
    private FreeMealEntity recentlyFreemeal;
    private List<AdvertShopEntity> advertShopList;
    /**
     * Only stored and returned; nothing here reads the clock or fills it in.
     */
    private long currentTimeMillis;

    public AdvertGroup getAdvertGroup() {
        return advertGroup;
    }

    public void setAdvertGroup(AdvertGroup advertGroup) {
        this.advertGroup = advertGroup;
    }

    public HomeGridMenuEntity getHomeGridMenuEntity() {
        return mHomeGridMenuEntity;
    }

    public void setHomeGridMenuEntity(HomeGridMenuEntity homeGridMenuEntity) {
        mHomeGridMenuEntity = homeGridMenuEntity;
    }

    public List<StoreInfoEntity> getShopList() {
        return shopList;
    }

    public void setShopList(List<StoreInfoEntity> shopList) {
        this.shopList = shopList;
    }

    public FreeMealEntity getRecentlyFreemeal() {
        return recentlyFreemeal;
    }

    public void setRecentlyFreemeal(FreeMealEntity recentlyFreemeal) {
        this.recentlyFreemeal = recentlyFreemeal;
    }

    public List<AdvertShopEntity> getAdvertShopList() {
        return advertShopList;
    }

    public void setAdvertShopList(List<AdvertShopEntity> advertShopList) {
        this.advertShopList = advertShopList;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public List<StoreInfoEntity> getBookList() {
        return bookList;
    }

    public void setBookList(List<StoreInfoEntity> bookList) {
        this.bookList = bookList;
    }
}
