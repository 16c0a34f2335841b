/*
 * Maps advert action codes to four constants, with NONE as the fallback for any code that does not
 * match.
 */
package com.mivilio.domain.home;

public enum AdvertAction {
    SHOP("SHOP"),
    PRODUCT("PRODUCT"),
    URL("URL"),
    NONE("NONE");

    AdvertAction(String val) {
        this.val = val;
    }

    /**
     * Package-visible and not final, so code in this package could change it.
     */
    String val;

    public String getVal() {
        return val;
    }

    /**
     * Compares the input with each constant's code by exact, case-sensitive equals; a null or
     * unknown code such as "shop" returns NONE.
     */
    public static AdvertAction getAdvetAction(String val){

        for(AdvertAction advertAction : AdvertAction.values()){
            if (advertAction.getVal().equals(val)){
                return advertAction;
            }
        }

        return AdvertAction.NONE;
    }
}
