/*
 * A spec option with a label and a surcharge that can be copied and is compared by value.
 */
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
            // A shallow copy is enough because label is an immutable String and price is a
            // primitive; the class is Cloneable, so this call succeeds and the catch is not
            // reached.
            productLabelEntity = (ProductLabelEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productLabelEntity;
    }

    /**
     * 标签与加价相同即为同一规格项，克隆出来的已选规格项也与原来的相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductLabelEntity that = (ProductLabelEntity) o;
        // Double.compare treats 0.0 and -0.0 as different, which agrees with the Double hash
        // below; "Large" at 2.0 equals its clone, but "Large" at 2.5 does not.
        return Double.compare(that.price, price) == 0 && label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + Double.valueOf(price).hashCode();
    }
}
