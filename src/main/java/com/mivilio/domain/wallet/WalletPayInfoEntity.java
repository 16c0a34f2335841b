/*
 * Holds payment data for two channels: Alipay as one string and WeChat as a string-to-string map.
 * The accessors hand the map in and out by reference, so a caller that changes the returned map
 * changes this object.
 */
package com.mivilio.domain.wallet;

import java.io.Serializable;
import java.util.Map;

public class WalletPayInfoEntity implements Serializable{

    private String alipayInfo;
    private Map<String, String> wechatInfo;

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public void setAlipayInfo(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public Map<String, String> getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(Map<String, String> wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    @Override
    public String toString() {
        return "WalletPayInfoEntity{" +
                "alipayInfo='" + alipayInfo + '\'' +
                ", wechatInfo=" + wechatInfo +
                '}';
    }
}
