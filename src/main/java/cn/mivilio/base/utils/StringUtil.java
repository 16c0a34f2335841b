/*
 * Stateless text helpers for Android UI code: null- and blank-aware emptiness and equality checks
 * on strings and views, trimmed view text, and formatters for two-decimal numbers, masked phone
 * numbers, distances and millisecond durations.
 */
package cn.mivilio.base.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 净文本处理
 */
public class StringUtil {

    private StringUtil() {

    }

    /**
     * 判空
     *
     * @param s 字符串
     * @return 判断的字符串是否为空或者为(null)字符串
     */
    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * 判空
     *
     * @param s s1 s0字符串
     * @return 判断的字符串是否为空或者为(null)字符串
     */
    public static boolean isEmptys(String... s) {
        // Returns true as soon as any argument is null or empty; with no arguments the loop never
        // runs and the result is false.
        for (String s1 : s) {
            if (isEmpty(s1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 字符串判断相等
     *
     * @param s
     * @param o
     */
    public static boolean isEquals(String s, String o) {
        // Two nulls count as equal; a null and a non-null never do.
        if (s == null)
            return o == null;
        return s.equals(o);
    }

    /**
     * 判读不为空
     *
     * @param s
     */
    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isEmpty(EditText editText) {
        // The text is trimmed first, so whitespace-only input counts as empty.
        return isEmpty(editText.getText().toString().trim());
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNotEqual(CharSequence a, CharSequence b) {
        return !TextUtils.equals(a, b);
    }

    public static boolean isEmpty(TextView textView) {
        return isEmpty(textView.getText().toString().trim());
    }

    /**
     * 获取去除首尾空格后的文本
     *
     * @param tv
     */
    public static String getText(TextView tv) {
        if (tv.getText().toString().trim().isEmpty()) {
            return "";
        }
        return tv.getText().toString().trim();
    }

    /**
     * double 转字符
     *
     * @param d
     * @return
     */
    public static String getText(double d) {
        // Always two decimals with DecimalFormat's default HALF_EVEN rounding, e.g. 3 becomes
        // "3.00".
        return new DecimalFormat("0.00").format(d);
    }

    /**
     * 隐藏电话号码
     *
     * @param phone
     * @return
     */
    public static String getPhoneHideText(String phone) {
        // Only 11-character input is masked, keeping the first three and last four characters:
        // "12345678901" becomes "123****8901". Any other length returns an empty string.
        if (phone.length() != 11) {
            return "";
        }
        return String.format("%s****%s", phone.substring(0, 3), phone.substring(7, phone.length()));
    }

    /**
     * 根据距离返回单位
     *
     * @param km
     * @return
     */
    public static String getDistanceText(double km) {
        if (km < 1) {
            // Below one kilometre the metres are truncated, so 0.4567 km gives "456m". From 1 km
            // up, two decimals are kept, so 1.234 gives "1.23km".
            int m = (int) (km * 1000);
            return String.format(Locale.CHINA, "%d%s", m, "m");
        } else {
            String distanceText = String.format(Locale.CHINA, "%.2f", km);
            return String.format("%skm", distanceText);
        }
    }

    public static String getNumber(int duration) {
        if (duration < 10) {
            // Pads single digits to two characters, e.g. 7 becomes "07".
            return 0 + "" + duration;
        }
        return duration + "";
    }

    /**
     * 时间转换
     *
     * @param timeLong
     * @return
     */
    public static String getDurationText(long timeLong) {
        String min = "00:00", sec = "00";
        String hour = "";
        // For 3,725,000 ms: hours 1, minutes 2, seconds 5, giving "01:02:05". A zero hour part is
        // left out, so 65,000 ms gives "01:05"; leftover milliseconds are dropped.
        int hours = (int) (timeLong / (60 * 1000 * 60));
        int mi = (int) ((timeLong % (1000 * 60 * 60)) / (1000 * 60));
        int second = (int) ((timeLong % (1000 * 60)) / (1000));
        if (hours > 0) {
            if (hours < 10) {
                hour = "0" + hours + ":";
            } else {
                hour = hours + ":";
            }
        }

        if (mi > 0) {
            if (mi < 10) {
                min = hour + "0" + mi + ":";
            } else {
                min = hour + mi + ":";
            }
        } else {
            min = hour + "00:";
        }

        if (second > 0) {
            if (second < 10) {
                sec = 0 + "" + second;
            } else {
                sec = second + "";
            }
        } else {
            sec = "00";
        }
        return min + sec;
    }

    public static String getText(String s) {
        // Only null is replaced, by an empty string; any other value, even blank text, is returned
        // unchanged.
        return s == null ? "" : s;
    }

}
