/*
 * Lists six shop categories, each with a string value equal to its constant name and a Chinese
 * label, and resolves a string back to its category.
 */
package com.mivilio.domain.store;

public enum StoreType {
    FOOD("FOOD","美食"),
    WATER("WATER","水店"),
    COALGAS("COALGAS","燃气"),
    RECYCLE("RECYCLE","回收站"),
    WATER_GAS("WATER_GAS","水气店"),
    ENTERTAINMENT("ENTERTAINMENT","娱乐");

    private String val;
    private String zhName;

    StoreType(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Compares each constant's value with the argument using equals, so "WATER" yields WATER,
     * while a null or unknown string such as "BAR" matches nothing and yields FOOD.
     */
    public static StoreType getStoreType(String val){
        for(StoreType info : StoreType.values()){
            if(info.getVal().equals(val)){
                return info;
            }
        }
        return FOOD;
    }
}
