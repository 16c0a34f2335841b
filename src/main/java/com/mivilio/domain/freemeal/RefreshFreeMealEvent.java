/*
 * Empty class with no fields or methods; instances carry nothing beyond their type.
 */
package com.mivilio.domain.freemeal;

public class RefreshFreeMealEvent {
}
