/*
 * Serializable holder of two parallel sets of defaults, one for water and one for coal gas. Each
 * set is a store, a product, that product's list of SpecVEntity values and an address. The class
 * only stores and returns references; it does not check that a product belongs to its store or
 * that a spec list matches its product, so callers must keep those pairings consistent. All eight
 * fields start null. Java serialization of an instance also serializes the referenced store,
 * product, spec list and address objects, so it succeeds only if those objects are serializable
 * too.
 */
package com.mivilio.domain.order;

import com.mivilio.domain.address.AddressEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.SpecVEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

public class OneKeyInfoEntity implements Serializable{
    public StoreInfoEntity getDefaultWaterShop() {
        return defaultWaterShop;
    }

    public void setDefaultWaterShop(StoreInfoEntity defaultWaterShop) {
        this.defaultWaterShop = defaultWaterShop;
    }

    public ProductEntity getDefaultWaterProduct() {
        return defaultWaterProduct;
    }

    public void setDefaultWaterProduct(ProductEntity defaultWaterProduct) {
        this.defaultWaterProduct = defaultWaterProduct;
    }

    public List<SpecVEntity> getDefaultWaterProductSpecV1List() {
        return defaultWaterProductSpecV1List;
    }

    public void setDefaultWaterProductSpecV1List(List<SpecVEntity> defaultWaterProductSpecV1List) {
        this.defaultWaterProductSpecV1List = defaultWaterProductSpecV1List;
    }

    public AddressEntity getDefaultWaterAddress() {
        return defaultWaterAddress;
    }

    public void setDefaultWaterAddress(AddressEntity defaultWaterAddress) {
        this.defaultWaterAddress = defaultWaterAddress;
    }

    public StoreInfoEntity getDefaultCoalgasShop() {
        return defaultCoalgasShop;
    }

    public void setDefaultCoalgasShop(StoreInfoEntity defaultCoalgasShop) {
        this.defaultCoalgasShop = defaultCoalgasShop;
    }

    public ProductEntity getDefaultCoalgasProduct() {
        return defaultCoalgasProduct;
    }

    public void setDefaultCoalgasProduct(ProductEntity defaultCoalgasProduct) {
        this.defaultCoalgasProduct = defaultCoalgasProduct;
    }

    public List<SpecVEntity> getDefaultCoalgasProductSpecV1List() {
        return defaultCoalgasProductSpecV1List;
    }

    public void setDefaultCoalgasProductSpecV1List(List<SpecVEntity> defaultCoalgasProductSpecV1List) {
        this.defaultCoalgasProductSpecV1List = defaultCoalgasProductSpecV1List;
    }

    public AddressEntity getDefaultCoalgasAddress() {
        return defaultCoalgasAddress;
    }

    public void setDefaultCoalgasAddress(AddressEntity defaultCoalgasAddress) {
        this.defaultCoalgasAddress = defaultCoalgasAddress;
    }

    /**
     * Water defaults: these four fields form one group, but each is set and read on its own and
     * any of them may be null.
     */
    private StoreInfoEntity defaultWaterShop;
    private ProductEntity defaultWaterProduct;
    /**
     * The getter hands back this stored list itself, so changes made to the returned list show up
     * in this entity.
     */
    private List<SpecVEntity> defaultWaterProductSpecV1List;
    private AddressEntity defaultWaterAddress;
    /**
     * The coal-gas defaults mirror the water group field for field, with the same types and
     * accessors.
     */
    private StoreInfoEntity defaultCoalgasShop;
    private ProductEntity defaultCoalgasProduct;
    /**
     * As with the water spec list, this reference is stored and returned without copying.
     */
    private List<SpecVEntity> defaultCoalgasProductSpecV1List;
    private AddressEntity defaultCoalgasAddress;

}
