/*
 * Formats and parses with a new SimpleDateFormat on each call, avoiding shared instances of that
 * non-thread-safe class. All methods use the China locale and the default time zone. Day
 * boundaries are computed with Calendar, also in the default zone.
 */
package cn.mivilio.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的格式化与解析，解析失败时返回 0
 */
public class CalendarUtil {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private CalendarUtil() {
    }

    /**
     * 秒数转为 时:分:秒，如 3725 → 01:02:05
     */
    public static String convertTime(long seconds) {
        // Hours are not capped and signs are kept. Example: 90000 gives 25:00:00, and -5 gives
        // 00:00:-5.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String formatHourMinute(Date date) {
        return format("HH:mm", date);
    }

    public static String formatHourMinute(long millis) {
        return formatHourMinute(new Date(millis));
    }

    public static String formatMonthDay(Date date) {
        return format("MM月dd日", date);
    }

    public static String formatYearMonthDay(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEKS
        // starting at Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static long getTodayZeroTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour field; HOUR would only reset the 12-hour value.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天的最后一毫秒
     */
    public static long getTodayLastTimeInMillis() {
        // Example: if tomorrow's midnight is T, this returns T - 1.
        return getTomorrowZeroTimeInMillis() - 1;
    }

    public static long getTomorrowZeroTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTodayZeroTimeInMillis());
        // Adding a calendar day, rather than 86400000 ms, keeps midnight correct on days that are
        // not 24 hours long.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long parseYearMonthDayHourMinute(String text) {
        return parse("yyyy-MM-dd HH:mm", text);
    }

    public static long parseYearMonthDayHourMinuteSecond(String text) {
        return parse("yyyy-MM-dd HH:mm:ss", text);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static long parse(String pattern, String text) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over, and text
            // left after a match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
