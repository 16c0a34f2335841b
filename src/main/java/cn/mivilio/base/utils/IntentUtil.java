/*
 * Static helpers for system intents: a dialer intent that callers start themselves, a check for an
 * installed package, APK installation through the app's FileProvider, and the settings screen for
 * installing unknown apps. The last two start activities with FLAG_ACTIVITY_NEW_TASK, so they work
 * with a non-activity context.
 */
package cn.mivilio.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import java.io.File;

public class IntentUtil {

    private IntentUtil() {
    }

    /**
     * 打开拨号界面
     */
    public static Intent getCallUpIntent(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
    }

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // NameNotFoundException is the signal that the package is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装 apk；文件经应用的 FileProvider（authority 为 包名.fileprovider）共享给安装程序
     */
    public static void openAPKFile(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The read-permission grant lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 打开"安装未知应用"的授权设置
     */
    public static void startInstallPermissionSettingActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
