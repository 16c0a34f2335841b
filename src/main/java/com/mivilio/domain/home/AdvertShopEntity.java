/*
 * Pairs a product with its shop; serializing it serializes both, so ProductEntity and
 * StoreInfoEntity must be Serializable.
 */
package com.mivilio.domain.home;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;

public class AdvertShopEntity implements Serializable {
    private ProductEntity product;
    private StoreInfoEntity shop;

    public ProductEntity getProduct() {
        return product;
    }

    public StoreInfoEntity getShop() {
        return shop;
    }
}
