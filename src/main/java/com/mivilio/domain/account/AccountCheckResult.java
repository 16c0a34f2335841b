/*
 * Answer to an account check: whether the account is registered, plus its user info.
 */
package com.mivilio.domain.account;

public class AccountCheckResult {
    private boolean registered;
    private UserEntity userInfo;

    public boolean isRegistered() {
        return registered;
    }

    public UserEntity getUserInfo() {
        return userInfo;
    }
}
