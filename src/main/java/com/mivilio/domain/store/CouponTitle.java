/*
 * Pairs a flag string with a title in two public fields.
 */
package com.mivilio.domain.store;

public class CouponTitle {
    public String flag;
    public String  title;

    public CouponTitle(String flag, String title) {
        this.flag = flag;
        this.title = title;
    }
}
