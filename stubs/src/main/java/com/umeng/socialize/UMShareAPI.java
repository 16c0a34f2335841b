package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in of UMeng's share and sign-in API (UMeng share is served by no registry, and the
 * platforms' apps are not here): getPlatformInfo answers, on the main thread, with the user info of
 * the stand-in's test account of that platform, or fails when it has none. By default only WEIXIN
 * has one; a test may set others with {@link #setPlatformInfo}.
 */
public class UMShareAPI {
    /** UMAuthListener's action for reading the user info. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final Map<SHARE_MEDIA, Map<String, String>> ACCOUNTS = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI sInstance;

    static {
        Map<String, String> weixin = new HashMap<>();
        weixin.put("openid", "oTestWeixinOpenid0001");
        weixin.put("uid", "oTestWeixinUnionid0001");
        weixin.put("name", "微信测试用户");
        weixin.put("iconurl", "");
        weixin.put("gender", "男");
        weixin.put("city", "深圳");
        weixin.put("province", "广东");
        weixin.put("country", "中国");
        ACCOUNTS.put(SHARE_MEDIA.WEIXIN, weixin);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** The test account of a platform; null removes it. */
    public static void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> info) {
        if (info == null) {
            ACCOUNTS.remove(platform);
        } else {
            ACCOUNTS.put(platform, new HashMap<>(info));
        }
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> account = ACCOUNTS.get(platform);
        mHandler.post(() -> {
            listener.onStart(platform);
            if (account == null) {
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装应用"));
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
            }
        });
    }
}
