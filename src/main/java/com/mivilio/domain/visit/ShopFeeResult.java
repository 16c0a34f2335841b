/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.mivilio.domain.visit;

public class ShopFeeResult {
}
