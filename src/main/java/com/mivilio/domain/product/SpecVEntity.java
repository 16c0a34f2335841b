package com.mivilio.domain.product;

import java.io.Serializable;
import java.util.List;

/**
 * Specification group: a name plus its list of ProductLabelEntity items.
 */
public class SpecVEntity implements Serializable, Cloneable {
    private String name;
    private List<ProductLabelEntity> itemList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductLabelEntity> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductLabelEntity> itemList) {
        this.itemList = itemList;
    }

    @Override
    public Object clone() {
        SpecVEntity specVEntity = null;
        try {
            specVEntity = (SpecVEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return specVEntity;
    }

    @Override
    public String toString() {
        return "SpecVEntity{" +
                "name='" + name + '\'' +
                ", itemList=" + itemList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpecVEntity that = (SpecVEntity) o;

        // name and itemList must be non-null. Items are compared as an unordered collection
        // through size and containsAll.
        if (!name.equals(that.name)) return false;
        if (itemList.size() != that.itemList.size()) return false;
        if (!itemList.containsAll(that.itemList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Sum of the spread hashes of name and the itemList size, which do not depend on item order.
        // Both must be non-null.
        int total = 0;
        total = total + hash(name.hashCode());
        total = total + hash(itemList.size());
        return total;
    }

    /**
     * Same bit spreading as ProductEntity.hash. For example, hash(16) is 17.
     */
    int hash(int h) {
        // This function ensures that hashCodes that differ only by
        // constant multiples at each bit position have a bounded
        // number of collisions (approximately 8 at default load factor).
        h ^= (h >>> 20) ^ (h >>> 12);
        return h ^ (h >>> 7) ^ (h >>> 4);
    }
}
