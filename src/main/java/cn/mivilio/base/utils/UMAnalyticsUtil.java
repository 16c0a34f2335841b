/*
 * Forwards app lifecycle events to the Umeng MobclickAgent statistics SDK, and every forwarding
 * method does nothing until initSdk has set the static flag. Activities report page start and end
 * only when AppManager says they hold no fragment; fragment pages are reported through
 * onVisibilityChangedToUser instead.
 */
package cn.mivilio.base.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟数据统计工具类
 */
public class UMAnalyticsUtil {

    private static boolean sIsInit = false;

    private UMAnalyticsUtil() {
    }

    public static void initSdk() {
        sIsInit = true;

        UMConfigure.setLogEnabled(true);

        //禁用Activity自动统计
        MobclickAgent.openActivityDurationTrack(false);

        //设置生命周期连续性时间：调试 3s，否则 30s
        MobclickAgent.setSessionContinueMillis(AppManager.getInstance().isBuildDebug() ? 3000L : 30000L);

    }

    public static void onKillProcess() {
        if (sIsInit)
            MobclickAgent.onKillProcess(AppManager.getApp());
    }

    public static void onVisibilityChangedToUser(Fragment fragment, boolean isVisibleToUser) {
        if (sIsInit) {
            if (isVisibleToUser) {
                MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
            } else {
                MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
            }
        }
    }

    /**
     * Page start comes before onResume here, and onActivityPaused ends the page before onPause;
     * page names come from getSimpleName, so classes sharing a simple name are counted as one
     * page.
     */
    public static void onActivityResumed(Activity activity) {
        if (sIsInit) {
            //统计页面只在被识别为 Activity
            if (AppManager.getInstance().isActivityNotContainFragment(activity)) {
                MobclickAgent.onPageStart(activity.getClass().getSimpleName());
            }
            MobclickAgent.onResume(activity);
        }
    }

    public static void onActivityPaused(Activity activity) {
        if (sIsInit) {
            //统计页面只在被识别为 Activity
            if (AppManager.getInstance().isActivityNotContainFragment(activity)) {
                MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
            }
            MobclickAgent.onPause(activity);
        }
    }

}
