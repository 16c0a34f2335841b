/*
 * Answers connectivity questions through the ConnectivityManager of the context from
 * AppManager.getApp(): whether Wi-Fi is connected, and whether an active network exists and is
 * available. A null NetworkInfo counts as false in both checks.
 */
package cn.mivilio.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    private NetUtil() {
    }

    public static boolean isWifiConnected() {
        NetworkInfo wifiInfo = getConnectivityManager()
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo == null ? false : wifiInfo.isConnected();
    }


    /**
     * Requires the android.permission.ACCESS_NETWORK_STATE permission.
     *
     * @return true if an active network is available
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo networkInfo = getConnectivityManager().getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }


    /**
     * Looked up on each call rather than cached.
     */
    private static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) AppManager.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
