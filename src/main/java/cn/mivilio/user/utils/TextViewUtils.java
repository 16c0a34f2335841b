/*
 * Builds styled text by wrapping a string and colouring one range of it.
 */
package cn.mivilio.user.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * 把 text 中 [start, end) 的文字染成 rgb(red, green, blue)
     */
    public static CharSequence discoloration(String text, int start, int end, int red, int green, int blue) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within text, with start not after end, or setSpan throws; for
        // example ("Total 12", 6, 8, 255, 0, 0) turns "12" red.
        span.setSpan(new ForegroundColorSpan(Color.rgb(red, green, blue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
