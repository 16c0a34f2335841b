/*
 * Every method reads the Resources of the Application held by AppManager, so AppManager.init must
 * run first.
 */
package cn.mivilio.base.utils;

import android.content.res.Resources;

/**
 * 尺寸换算与屏幕信息
 */
public class UIUtil {

    private UIUtil() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel. Example: 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * resources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        // Looks up the platform dimension by name. If it is missing, the identifier is 0 and
        // getDimensionPixelSize throws NotFoundException.
        return resources().getDimensionPixelSize(resources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    private static Resources resources() {
        return AppManager.getApp().getResources();
    }
}
