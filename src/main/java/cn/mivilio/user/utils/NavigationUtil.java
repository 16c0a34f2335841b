/*
 * Builds deep-link URIs for two map apps and starts each with an ACTION_VIEW intent.
 */
package cn.mivilio.user.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开已安装的地图应用导航到目的地
 */
public class NavigationUtil {

    private Context mContext;

    public NavigationUtil(Context context) {
        mContext = context;
    }

    /**
     * 百度地图，坐标须为百度坐标（bd09ll）
     */
    public void goToBaiduMapNavigation(double lat, double lng) {
        // Coordinates are appended as Java doubles, so 39.9 and 116.4 give "latlng:39.9,116.4";
        // the destination name is fixed.
        start("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:目的地&coord_type=bd09ll&mode=driving");
    }

    /**
     * 高德地图，坐标为高德坐标
     */
    public void goToGaodeMapNavigation(String lat, String lng) {
        // dlat and dlon take the strings exactly as given, and the app's package name is sent as
        // the source application.
        start("androidamap://route?sourceApplication=" + mContext.getPackageName() + "&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0");
    }

    private void start(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a non-Activity context, such as the application, start the activity. When
        // no installed app handles the URI, startActivity throws ActivityNotFoundException to the
        // caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
