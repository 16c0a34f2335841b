/*
 * Wraps a single StoreType in a public field so it can be passed as an event.
 */
package com.mivilio.domain.store;

/**
 * Description 商家分类item的选中事件
 */

public class StoreTypeEvent {

    public StoreType mStoreType;

    public StoreTypeEvent(StoreType mStoreType) {
        this.mStoreType = mStoreType;
    }
}
