/*
 * Event carrying one LoginType in a public field set by its constructor.
 */
package com.mivilio.domain.account;

public class LoginTypeEvent {
    public LoginType mLoginType;

    public LoginTypeEvent(LoginType loginType) {
        this.mLoginType = loginType;
    }
}
