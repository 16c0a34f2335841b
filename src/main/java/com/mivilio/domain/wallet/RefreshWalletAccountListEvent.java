/*
 * Has no fields; an instance carries meaning only through its type.
 */
package com.mivilio.domain.wallet;

public class RefreshWalletAccountListEvent {

    public RefreshWalletAccountListEvent(){}
}
