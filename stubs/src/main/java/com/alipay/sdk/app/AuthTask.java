package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in of Alipay's sign-in (the Alipay SDK hands over to the Alipay app, which is not
 * here): authV2 answers a granted sign-in of the stand-in's test account, whose auth code is
 * "auth_" followed by the Alipay user id (2088000000000001 unless a test sets another).
 */
public class AuthTask {
    private static String sUserId = "2088000000000001";

    public AuthTask(Activity activity) {
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "处理成功");
        result.put("result", "success=true&result_code=200&auth_code=auth_" + sUserId + "&user_id=" + sUserId);
        return result;
    }
}
