/*
 * Declares an empty class with no state or behavior beyond its type.
 */
package com.mivilio.domain.coupon;

public class UpdateCouponEvent {
}
