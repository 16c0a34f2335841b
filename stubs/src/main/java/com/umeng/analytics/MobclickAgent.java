package com.umeng.analytics;

import android.content.Context;

/**
 * Plain stand-in of UMeng analytics' MobclickAgent (called members only). The served SDK jar's
 * bytecode fails verification under Robolectric, and its statistics server can't be reached
 * here: page and session events are only counted in the log.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void openActivityDurationTrack(boolean enable) {
    }

    public static void setSessionContinueMillis(long millis) {
    }

    public static void onPageStart(String page) {
        android.util.Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        android.util.Log.d(TAG, "page end " + page);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }
}
