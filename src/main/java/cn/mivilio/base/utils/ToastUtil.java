/*
 * Shows short toasts through the Application held by AppManager, so AppManager.init must have run
 * first; the int overload resolves the string before showing it.
 */
package cn.mivilio.base.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(AppManager.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int messageId) {
        show(AppManager.getApp().getString(messageId));
    }
}
