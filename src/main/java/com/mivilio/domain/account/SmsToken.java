/*
 * Bare holder of one public token string, with no constructor arguments or accessors.
 */
package com.mivilio.domain.account;

/**
 * 短信验证码校验通过后得到的凭证
 */
public class SmsToken {
    public String smstoken;
}
