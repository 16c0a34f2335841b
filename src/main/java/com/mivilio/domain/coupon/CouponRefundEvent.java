/*
 * Declares an empty class with no fields or methods, so only its type is available.
 */
package com.mivilio.domain.coupon;

public class CouponRefundEvent {
}
