/*
 * Two password kinds; each val equals its constant's name, as in LoginType.
 */
package com.mivilio.domain.account;

/**
 * 密码类型：登录密码、支付密码
 */
public enum PasswordType {
    LOGIN("LOGIN"),
    PAY("PAY");

    private String val;

    PasswordType(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
