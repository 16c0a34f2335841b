/*
 * Event carrying the entered code in a public string field.
 */
package com.mivilio.domain.account;

/**
 * 验证码输入完成
 */
public class SmsCodeEvent {
    public String smscode;

    public SmsCodeEvent(String smscode) {
        this.smscode = smscode;
    }
}
