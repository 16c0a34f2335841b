/*
 * Defines two product states, each a key string with a display label, and resolves a key back to
 * its constant.
 */
package com.mivilio.domain.product;

public enum ProductStatus {
    ONLINE("ONLINE", "已上架"),
    OFFLINE("OFFLINE", "已下架"),
    ;

    private ProductStatus(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * The key match is case-sensitive; an unknown key or null yields ONLINE, never null.
     */
    public static ProductStatus getFreeMealsStatus(String key) {
        for (ProductStatus status : ProductStatus.values()) {
            if (status.key.equals(key)) {
                return status;
            }
        }
        return ONLINE;
    }
}
