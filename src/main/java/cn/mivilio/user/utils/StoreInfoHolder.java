/*
 * Keeps the store details last passed to setStoreInfoEntity in one injected instance, so every
 * class that receives it shares the same value.
 */
package cn.mivilio.user.utils;

import com.mivilio.domain.store.StoreInfoEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 最近一次加载的店铺详情
 */
@Singleton
public class StoreInfoHolder {

    private StoreInfoEntity mStoreInfoEntity;

    @Inject
    public StoreInfoHolder() {
    }

    public void setStoreInfoEntity(StoreInfoEntity storeInfoEntity) {
        mStoreInfoEntity = storeInfoEntity;
    }
}
