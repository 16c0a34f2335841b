/*
 * Holds no state; an instance carries no data beyond its type.
 */
package com.mivilio.domain.address;

public class UpdateAddressEvent {


    public UpdateAddressEvent() {
        super();
    }
}
