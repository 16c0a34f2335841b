/*
 * Write-only request body: callers fill it through setters, and with no getters its values leave
 * only through reflection-based serialization such as JSON.
 */
package com.mivilio.domain.wallet;

import java.io.Serializable;

/**
 * 绑定提现账户的请求体
 */
public class RequestWalletAccountBody implements Serializable {
    // 见 WalletAccountType
    private String accountType;
    // 支付宝授权码
    private String authCode;
    private String payPassword;
    /**
     * WxUser is Serializable, which Java serialization of this body needs whenever wxUser is
     * non-null.
     */
    private WxUser wxUser;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setWxUser(WxUser wxUser) {
        this.wxUser = wxUser;
    }
}
