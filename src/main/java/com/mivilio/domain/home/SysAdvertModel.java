/*
 * Wraps a list of advert records passed to its constructor, with no checks or copying.
 */
package com.mivilio.domain.home;

import java.util.List;

public class SysAdvertModel {

    private List<AdvertEntity> mAdvertEntityList;

    /**
     * Keeps the caller's list itself, so null or later changes by the caller pass straight
     * through.
     */
    public SysAdvertModel(List<AdvertEntity> advertEntityList) {
        mAdvertEntityList = advertEntityList;
    }

    public List<AdvertEntity> getAdvertEntityList() {
        return mAdvertEntityList;
    }

    public void setAdvertEntityList(List<AdvertEntity> advertEntityList) {
        mAdvertEntityList = advertEntityList;
    }
}
