package com.mivilio.domain.product;

import java.io.Serializable;

/**
 * 规格项
 */
public class ProductLabelEntity implements Serializable {
    private String label;
    // 规格附加价格
    private double price;

    public String getLabel() {
        return label;
    }

    public double getPrice() {
        return price;
    }
}
