/*
 * Pairs a code string with its status; serializing it also serializes the status value.
 */
package com.mivilio.domain.coupon;

import java.io.Serializable;

public class CouponCodeEntity implements Serializable {
    private String code;
    private CouponCodeStatus status;

    public String getCode() {
        return code;
    }

    public CouponCodeStatus getStatus() {
        return status;
    }
}
