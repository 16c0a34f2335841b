/*
 * Combines a lazily created singleton with a static Application reference. init stores the app,
 * resets the state and registers lifecycle callbacks. Those callbacks add each created activity to
 * a list, remove it when destroyed, and count started minus stopped activities, which isFrontStage
 * reads. exit finishes every tracked activity and then kills the process; exitWithDoubleClick
 * calls it only on a second press within the interval. Every static helper reads sApp, so init
 * must run before any of them.
 */
package cn.mivilio.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.FragmentActivity;

import cn.mivilio.base.net.ApiException;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用管理：持有 Application（由应用在 onCreate 中调用 init 注册），记录打开的 Activity 和前后台状态，负责退出应用
 */
public class AppManager {
    /**
     * Interval in milliseconds within which a second back press exits.
     */
    private static final long EXIT_INTERVAL = 2000;

    private static Application sApp;

    private final List<Activity> mActivities = new ArrayList<>();
    /**
     * Started minus stopped activities; above 0 means at least one activity is visible.
     */
    private int mStartedCount;
    private long mLastBackPressedTime;

    private AppManager() {
    }

    private static class AppManagerHolder {
        /**
         * Created on the first getInstance call; class initialization makes this thread-safe.
         */
        private static final AppManager INSTANCE = new AppManager();
    }

    public static AppManager getInstance() {
        return AppManagerHolder.INSTANCE;
    }

    public static void init(Application app) {
        sApp = app;
        AppManager manager = getInstance();
        manager.mActivities.clear();
        manager.mStartedCount = 0;
        // Activities created before this registration are never tracked. Calling init again
        // registers the same callbacks a second time.
        app.registerActivityLifecycleCallbacks(manager.mLifecycleCallbacks);
    }

    public static Application getApp() {
        return sApp;
    }

    /**
     * 当前安装包的版本号，随请求头 jy_version 上报
     */
    public static int getCurrentVersionCode() {
        try {
            return sApp.getPackageManager().getPackageInfo(sApp.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package lookup fails.
            return 0;
        }
    }

    public boolean isFrontStage() {
        return mStartedCount > 0;
    }

    public void handleServerException(ApiException e) {
        // Only logs the code and the message; nothing else is done with the exception.
        Logger.e("服务器异常 code=%d msg=%s", e.getCode(), e.getMessage());
    }

    public boolean isBuildDebug() {
        // Reads the debuggable flag of the installed package.
        return (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 不含 Fragment 的 Activity 才按页面统计，含 Fragment 的由 Fragment 统计
     */
    public boolean isActivityNotContainFragment(Activity activity) {
        // True for any activity that is not a FragmentActivity, and for a FragmentActivity whose
        // support manager currently holds no fragments.
        return !(activity instanceof FragmentActivity)
                || ((FragmentActivity) activity).getSupportFragmentManager().getFragments().isEmpty();
    }

    public void exitWithDoubleClick() {
        long now = System.currentTimeMillis();
        // The stored time starts at 0, so the first press always toasts. Example: a press at t=0
        // records the time; a press at 1500 ms exits, since 1500 < 2000, while one at 2500 ms
        // toasts again and restarts the window.
        if (now - mLastBackPressedTime < EXIT_INTERVAL) {
            exit();
        } else {
            mLastBackPressedTime = now;
            ToastUtil.show("再按一次退出程序");
        }
    }

    public void exit() {
        // Iterating over a copy keeps removals made by the destroy callback from disturbing the
        // loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
        // UMAnalyticsUtil.onKillProcess runs first, because nothing after killProcess executes.
        UMAnalyticsUtil.onKillProcess();
        // The finish calls above are only requests, so activities may never reach onDestroy before
        // the process ends.
        Process.killProcess(Process.myPid());
    }

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mActivities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mStartedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mActivities.remove(activity);
        }
    };
}
