/*
 * Bus message about addresses, carrying either a chosen AddressEntity or none.
 */
package cn.mivilio.user.modules.address;

import com.mivilio.domain.address.AddressEntity;

public class AddressEvent {

    public AddressEntity mAddressEntity;

    public AddressEvent() {
    }

    public AddressEvent(AddressEntity addressEntity) {
        mAddressEntity = addressEntity;
    }


}
