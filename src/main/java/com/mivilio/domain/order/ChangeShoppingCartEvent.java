/*
 * Event object that carries a single ProductEntity; the no-argument constructor leaves it null
 * until setProductEntity is called, and the setter can replace it later.
 */
package com.mivilio.domain.order;

import com.mivilio.domain.product.ProductEntity;

public class ChangeShoppingCartEvent {


    private ProductEntity mProductEntity;

    public ChangeShoppingCartEvent() {
    }

    public ChangeShoppingCartEvent(ProductEntity productEntity) {
        this.mProductEntity = productEntity;
    }

    public ProductEntity getProductEntity() {
        return mProductEntity;
    }

    public void setProductEntity(ProductEntity productEntity) {
        this.mProductEntity = productEntity;
    }
}
