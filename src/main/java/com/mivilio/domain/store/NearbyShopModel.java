/*
 * Holds a list of store info entities in a public field supplied through the constructor.
 */
package com.mivilio.domain.store;

import java.util.List;

public class NearbyShopModel {


    public List<StoreInfoEntity> mStoreInfoEntityList;

    public NearbyShopModel(List<StoreInfoEntity> mStoreInfoEntityList) {
        this.mStoreInfoEntityList = mStoreInfoEntityList;
    }

}
