/*
 * Carries one shop id as a public, mutable int.
 */
package com.mivilio.domain.linked;

public class LinkedShopEvent {
    public int shopId;

    public LinkedShopEvent(int shopId) {
        this.shopId = shopId;
    }
}
