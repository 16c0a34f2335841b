/*
 * Declares an event type with no fields, so only the type itself carries meaning.
 */
package com.mivilio.domain.store;

public class StoreInfoEvent {
}
