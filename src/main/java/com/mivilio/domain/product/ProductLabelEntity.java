package com.mivilio.domain.product;

import java.io.Serializable;

/**
 * 规格项
 */
public class ProductLabelEntity implements Serializable, Cloneable {
    private String label;
    // 规格附加价格
    private double price;

    public String getLabel() {
        return label;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public Object clone() {
        ProductLabelEntity productLabelEntity = null;
        try {
            productLabelEntity = (ProductLabelEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productLabelEntity;
    }
}
