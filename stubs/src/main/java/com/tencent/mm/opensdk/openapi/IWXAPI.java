package com.tencent.mm.opensdk.openapi;

/**
 * Stand-in of the WeChat SDK's API (called members only). The served SDK's bytecode fails
 * verification under Robolectric, and WeChat is not on this phone.
 */
public interface IWXAPI {
    boolean registerApp(String appId);
}
