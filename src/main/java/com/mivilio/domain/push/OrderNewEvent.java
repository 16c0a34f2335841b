/*
 * Empty marker object with no fields; only its type carries meaning.
 */
package com.mivilio.domain.push;

public class OrderNewEvent {
    public OrderNewEvent() {
        super();
    }
}
