/*
 * Static wrapper over the app's default SharedPreferences, opened once by a lazily initialized
 * singleton holder. Each write opens its own editor and calls apply(), which updates memory at
 * once and writes to disk in the background; reads fall back to fixed defaults.
 */
package cn.mivilio.base.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 简单的SharedPreference帮助类
 */
public class SPUtil {

    private SharedPreferences mSp;

    private SPUtil() {
        // Runs on the first getInstance call, so AppManager.getApp() must already return the
        // application by then.
        mSp = PreferenceManager.getDefaultSharedPreferences(AppManager.getApp());
    }

    private static class SingletonHolder {
        private static final SPUtil INSTANCE = new SPUtil();
    }

    public static SPUtil getInstance() {
        return SPUtil.SingletonHolder.INSTANCE;
    }

    public static void clear() {
        getInstance().mSp.edit().clear().apply();
    }

    public static void putString(String key, String value) {
        getInstance().mSp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, the same as a stored empty value; hasKey tells
        // them apart.
        return getInstance().mSp.getString(key, "");
    }

    public static void putInt(String key, int value) {
        getInstance().mSp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInstance().mSp.getInt(key, 0);
    }

    public static void putBoolean(String key, Boolean value) {
        // The Boolean is unboxed here, so null throws NullPointerException.
        getInstance().mSp.edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getInstance().mSp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getInstance().mSp.getLong(key, 0);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().mSp.getBoolean(key, defaultValue);
    }

    public static void remove(String key) {
        getInstance().mSp.edit().remove(key).apply();
    }

    public static boolean hasKey(String key) {
        return getInstance().mSp.contains(key);
    }

}
