/*
 * Holds one page of store info entities together with its page number, implements
 * java.io.Serializable, and prints both through toString.
 */
package com.mivilio.domain.store;

import java.io.Serializable;
import java.util.List;

public class StoreInfoResult implements Serializable  {

    private int pageNo;
    private List<StoreInfoEntity> shopList;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<StoreInfoEntity> getShopList() {
        return shopList;
    }

    public void setShopList(List<StoreInfoEntity> shopList) {
        this.shopList = shopList;
    }

    @Override
    public String toString() {
        // Prints shopList through the list's own toString, so each entry's toString appears in the
        // output; a null list prints as null.
        return "StoreInfoResult{" +
                "pageNo=" + pageNo +
                ", shopList=" + shopList +
                '}';
    }
}
