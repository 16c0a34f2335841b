/*
 * A shop category with its id, name, sortType and products.
 */
package com.mivilio.domain.product;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺的商品分类
 */
public class CategoryEntity implements Serializable {
    private int id;
    private String name;
    // 预订分类为 OrderType.BOOK
    private String sortType;
    private List<ProductEntity> productList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * sortType is text: test it with OrderType.BOOK.getKey().equals(sortType), which also works
     * when sortType is null.
     */
    public String getSortType() {
        return sortType;
    }

    public List<ProductEntity> getProductList() {
        return productList;
    }
}
