/*
 * Login reply holding utoken and aliUserId, exposed through getters only.
 */
package com.mivilio.domain.account;

public class LoginEntity {
    private String utoken;
    private String aliUserId;

    public String getUtoken() {
        return utoken;
    }

    public String getAliUserId() {
        return aliUserId;
    }
}
