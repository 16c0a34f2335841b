/*
 * Login methods in which each val equals its constant's name, so getVal() and name() give the same
 * text.
 */
package com.mivilio.domain.account;

/**
 * 登录方式；val 即接口的 type 参数
 */
public enum LoginType {
    BY_PASSWORD("BY_PASSWORD"),
    BY_SMSCODE("BY_SMSCODE"),
    WEIXIN("WEIXIN"),
    ALIPAY("ALIPAY");

    private String val;

    LoginType(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
