package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Plain stand-in of the WeChat SDK's factory (its bytecode fails verification under Robolectric):
 * without WeChat on the phone, registering the app answers false, as the SDK does.
 */
public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return id -> false;
    }
}
