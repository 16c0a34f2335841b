/*
 * Screen helper that forwards dp-to-pixel conversion to UIUtil.
 */
package cn.mivilio.user.utils;

import android.content.Context;

import cn.mivilio.base.utils.UIUtil;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 同 UIUtil.dp2px
     */
    public static int dpToPxInt(Context context, int dp) {
        return UIUtil.dp2px(dp);
    }
}
