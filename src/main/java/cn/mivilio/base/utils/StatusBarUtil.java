/*
 * Edits the window flags and the decor view's system UI flags. Each method ORs in or clears only
 * its own bits on the current value, so other flags survive. setLightMode and setDarkMode toggle
 * the same light-status-bar bit in opposite directions.
 */
package cn.mivilio.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明沉浸，以及状态栏文字图标的深浅
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 内容延伸到状态栏下，状态栏为透明度 alpha（0~255）的黑色；needOffsetView 下移一个状态栏的高度
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        // The translucent flag would override the color set below, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Example: alpha 0 gives a fully clear bar, 255 opaque black, and 128 about half-black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps insets
        // steady while bars change.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            // The view's layout params must be MarginLayoutParams, or the cast throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // The height is added rather than assigned, so calling this twice on the same view
            // shifts it down by two status bar heights.
            params.topMargin += UIUtil.getStatusBarHeight();
            needOffsetView.setLayoutParams(params);
        }
    }

    /**
     * 浅色状态栏：深色文字图标
     */
    public static void setLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 深色状态栏：白色文字图标
     */
    public static void setDarkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
