/*
 * Serializable model for a named group of products together with several integer ids kept beside
 * that list. Every member is a plain field read and written through a getter and setter, with no
 * checks or derived values.
 */
package com.mivilio.domain.coupon;

import com.mivilio.domain.product.ProductEntity;

import java.io.Serializable;
import java.util.List;

public class CouponProductEntity implements Serializable {
    private String name;
    /**
     * Null until setItemList is called; the getter returns the same list reference it was given,
     * so callers share it.
     */
    private List<ProductEntity> itemList;
    /**
     * Each of the five int ids declared from here defaults to 0 when never set; the class stores
     * whatever it is given without validating it.
     */
    private int itemLayoutId;
    private int llPriceValueViewId;
    private int etSpecNameViewId;
    private int ivSpecDeleteViewId;
    private int ivSpecAddViewId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductEntity> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductEntity> itemList) {
        this.itemList = itemList;
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public int getLlPriceValueViewId() {
        return llPriceValueViewId;
    }

    public void setLlPriceValueViewId(int llPriceValueViewId) {
        this.llPriceValueViewId = llPriceValueViewId;
    }

    public int getEtSpecNameViewId() {
        return etSpecNameViewId;
    }

    public void setEtSpecNameViewId(int etSpecNameViewId) {
        this.etSpecNameViewId = etSpecNameViewId;
    }

    public int getIvSpecDeleteViewId() {
        return ivSpecDeleteViewId;
    }

    public void setIvSpecDeleteViewId(int ivSpecDeleteViewId) {
        this.ivSpecDeleteViewId = ivSpecDeleteViewId;
    }

    public int getIvSpecAddViewId() {
        return ivSpecAddViewId;
    }

    public void setIvSpecAddViewId(int ivSpecAddViewId) {
        this.ivSpecAddViewId = ivSpecAddViewId;
    }
}
