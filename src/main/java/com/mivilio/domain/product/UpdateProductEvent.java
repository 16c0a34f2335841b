/*
 * Empty marker object with no fields; only its type carries meaning.
 */
package com.mivilio.domain.product;

public class UpdateProductEvent {
    public UpdateProductEvent() {
        super();
    }
}
