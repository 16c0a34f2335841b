/*
 * Wraps one store info entity in a public field so it can be passed as an event.
 */
package com.mivilio.domain.store;

public class CommentHeaderEvent {
    public StoreInfoEntity mStoreInfoEntity;

    public CommentHeaderEvent(StoreInfoEntity mStoreInfoEntity) {
        this.mStoreInfoEntity = mStoreInfoEntity;
    }
}
