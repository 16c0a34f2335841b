/*
 * Wraps the list of store records handed to the constructor, with a getter and a setter and no
 * checks.
 */
package com.mivilio.domain.home;

import com.mivilio.domain.store.StoreInfoEntity;

import java.util.List;

public class BookShopModel {

    private List<StoreInfoEntity> mStoreInfoEntityList;

    /**
     * Stores the list by reference, so a null list gives a null from the getter.
     */
    public BookShopModel(List<StoreInfoEntity> storeInfoEntityList) {
        mStoreInfoEntityList = storeInfoEntityList;
    }

    public List<StoreInfoEntity> getStoreInfoEntityList() {
        return mStoreInfoEntityList;
    }

    public void setStoreInfoEntityList(List<StoreInfoEntity> storeInfoEntityList) {
        mStoreInfoEntityList = storeInfoEntityList;
    }
}
