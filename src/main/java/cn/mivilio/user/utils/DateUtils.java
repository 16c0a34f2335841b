/*
 * Static date helper that offers only isExpire.
 */
package cn.mivilio.user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 按 pattern 解析 time，早于当前时间即为过期；空或无法解析的时间不算过期
     */
    public static boolean isExpire(String time, String pattern) {
        if (time == null) {
            return false;
        }
        try {
            // The time is parsed in the device's default time zone and compared in epoch
            // milliseconds, so a time exactly equal to now does not count as expired.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
