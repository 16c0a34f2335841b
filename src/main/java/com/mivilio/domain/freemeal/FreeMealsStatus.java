/*
 * Enumerates five lifecycle states of an offer keyed by strings, with a lookup that maps a stored
 * key back to its constant.
 */
package com.mivilio.domain.freemeal;

public enum FreeMealsStatus {
    NOTYET("NOTYET", "未开始"),
    DRAWING("DRAWING", "抽奖中"),
    PUBLISH("PUBLISH", "已发布"),
    END("END", "已结束"),
    CANCEL("CANCEL", "已取消");

    private String key;
    private String value;

    FreeMealsStatus(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans all constants comparing keys exactly; an unknown key or null returns NOTYET, so "end"
     * yields NOTYET because the case differs.
     */
    public static FreeMealsStatus getFreeMealsStatus(String key) {
        for (FreeMealsStatus status : FreeMealsStatus.values()) {
            if (status.getKey().equals(key)) {
                return status;
            }
        }
        return FreeMealsStatus.NOTYET;
    }
}
