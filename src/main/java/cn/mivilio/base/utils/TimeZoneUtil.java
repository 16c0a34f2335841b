/*
 * Maps fixed named offsets to java.util.TimeZone objects and formats offsets as GMT strings. Zone
 * pairs each constant with an offset string such as "GMT+08:00" and a descriptive label. safe
 * turns a constant identifier into a TimeZone, and cmp maps an offset string back to a 1-based
 * constant position. getCurrentTimeZone reads the default zone, adds daylight saving when it
 * applies now, and hands the millisecond total to createGmtOffsetString, which zero-pads through
 * appendNumber. Zone fields have setters, so a change made through them is seen by every later
 * call of safe and cmp.
 */
package cn.mivilio.base.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * 国际时区 转换工具类
 */
public class TimeZoneUtil {

    /**
     * 获取安全的 TimeZone
     */
    public static java.util.TimeZone safe(String key) {
        // Zone.valueOf matches the constant identifier such as "TZ_077", not the descriptive
        // label. An unknown identifier throws IllegalArgumentException and a null key throws
        // NullPointerException, and both land in the catch, which returns the zero-offset GMT
        // zone.
        try {
            return java.util.TimeZone.getTimeZone(Zone.valueOf(key).timezone);
        } catch (Exception e) {
            return java.util.TimeZone.getTimeZone("GMT");
        }
    }

    /**
     * TZ_101 carries "GMT+13:00", so this prints a fixed-offset zone thirteen hours ahead of GMT.
     */
    public static void main(String[] args) {
        TimeZone timeZone = safe(Zone.TZ_101.name());
        System.out.println(timeZone.toString());
    }

    /**
     * Constant order matters: cmp returns ordinal plus one, so inserting or reordering constants
     * shifts every value cmp returns. Offsets are fixed strings with no daylight-saving rules, and
     * several constants share one offset.
     */
    public enum Zone {

        TZ_001("GMT-12:00", "Dateline Standard Time"),
        TZ_002("GMT-11:00", "UTC-11"),
        TZ_003("GMT-10:00", "Hawaiian Standard Time"),
        TZ_004("GMT-09:00", "Alaskan Standard Time"),
        TZ_005("GMT-08:00", "Pacific Standard Time (Mexico)"),
        TZ_006("GMT-08:00", "Pacific Standard Time"),
        TZ_007("GMT-07:00", "US Mountain Standard Time"),
        TZ_008("GMT-07:00", "Mountain Standard Time (Mexico)"),
        TZ_009("GMT-07:00", "Mountain Standard Time"),
        TZ_010("GMT-06:00", "Central America Standard Time"),
        TZ_011("GMT-06:00", "Central Standard Time"),
        TZ_012("GMT-06:00", "Central Standard Time (Mexico)"),
        TZ_013("GMT-06:00", "Canada Central Standard Time"),
        TZ_014("GMT-05:00", "SA Pacific Standard Time"),
        TZ_015("GMT-05:00", "Eastern Standard Time"),
        TZ_016("GMT-05:00", "US Eastern Standard Time"),
        TZ_017("GMT-04:30", "Venezuela Standard Time"),
        TZ_018("GMT-04:00", "Paraguay Standard Time"),
        TZ_019("GMT-04:00", "Atlantic Standard Time"),
        TZ_020("GMT-04:00", "Central Brazilian Standard Time"),
        TZ_021("GMT-04:00", "SA Western Standard Time"),
        TZ_022("GMT-04:00", "Pacific SA Standard Time"),
        TZ_023("GMT-03:30", "Newfoundland Standard Time"),
        TZ_024("GMT-03:00", "E. South America Standard Time"),
        TZ_025("GMT-03:00", "Argentina Standard Time"),
        TZ_026("GMT-03:00", "SA Eastern Standard Time"),
        TZ_027("GMT-03:00", "Greenland Standard Time"),
        TZ_028("GMT-03:00", "Montevideo Standard Time"),
        TZ_029("GMT-03:00", "Bahia Standard Time"),
        TZ_030("GMT-02:00", "UTC-02"),
        TZ_031("GMT-02:00", "Mid-Atlantic Standard Time"),
        TZ_032("GMT-01:00", "Azores Standard Time"),
        TZ_033("GMT-01:00", "Cape Verde Standard Time"),
        TZ_034("GMT-00:00", "Morocco Standard Time"),
        TZ_035("GMT-00:00", "UTC"),
        TZ_036("GMT+00:00", "GMT Standard Time"),
        TZ_037("GMT+00:00", "Greenwich Standard Time"),
        TZ_038("GMT+01:00", "W. Europe Standard Time"),
        TZ_039("GMT+01:00", "Central Europe Standard Time"),
        TZ_040("GMT+01:00", "Romance Standard Time"),
        TZ_041("GMT+01:00", "Central European Standard Time"),
        TZ_042("GMT+01:00", "W. Central Africa Standard Time"),
        TZ_043("GMT+01:00", "Namibia Standard Time"),
        TZ_044("GMT+02:00", "Jordan Standard Time"),
        TZ_045("GMT+02:00", "GTB Standard Time"),
        TZ_046("GMT+02:00", "Middle East Standard Time"),
        TZ_047("GMT+02:00", "Egypt Standard Time"),
        TZ_048("GMT+02:00", "Syria Standard Time"),
        TZ_049("GMT+02:00", "South Africa Standard Time"),
        TZ_050("GMT+02:00", "FLE Standard Time"),
        TZ_051("GMT+02:00", "Turkey Standard Time"),
        TZ_052("GMT+02:00", "Israel Standard Time"),
        TZ_053("GMT+02:00", "E. Europe Standard Time"),
        TZ_054("GMT+03:00", "Arabic Standard Time"),
        TZ_055("GMT+03:00", "Kaliningrad Standard Time"),
        TZ_056("GMT+03:00", "Arab Standard Time"),
        TZ_057("GMT+03:00", "E. Africa Standard Time"),
        TZ_058("GMT+03:30", "Iran Standard Time"),
        TZ_059("GMT+04:00", "Arabian Standard Time"),
        TZ_060("GMT+04:00", "Azerbaijan Standard Time"),
        TZ_061("GMT+04:00", "Russian Standard Time"),
        TZ_062("GMT+04:00", "Mauritius Standard Time"),
        TZ_063("GMT+04:00", "Georgian Standard Time"),
        TZ_064("GMT+04:00", "Caucasus Standard Time"),
        TZ_065("GMT+04:30", "Afghanistan Standard Time"),
        TZ_066("GMT+05:00", "Pakistan Standard Time"),
        TZ_067("GMT+05:00", "West Asia Standard Time"),
        TZ_068("GMT+05:30", "India Standard Time"),
        TZ_069("GMT+05:30", "Sri Lanka Standard Time"),
        TZ_070("GMT+05:45", "Nepal Standard Time"),
        TZ_071("GMT+06:00", "Central Asia Standard Time"),
        TZ_072("GMT+06:00", "Bangladesh Standard Time"),
        TZ_073("GMT+06:00", "Ekaterinburg Standard Time"),
        TZ_074("GMT+06:30", "Myanmar Standard Time"),
        TZ_075("GMT+07:00", "SE Asia Standard Time"),
        TZ_076("GMT+07:00", "N. Central Asia Standard Time"),
        TZ_077("GMT+08:00", "China Standard Time"),
        TZ_078("GMT+08:00", "North Asia Standard Time"),
        TZ_079("GMT+08:00", "Singapore Standard Time"),
        TZ_080("GMT+08:00", "W. Australia Standard Time"),
        TZ_081("GMT+08:00", "Taipei Standard Time"),
        TZ_082("GMT+08:00", "Ulaanbaatar Standard Time"),
        TZ_083("GMT+09:00", "North Asia East Standard Time"),
        TZ_084("GMT+09:00", "Tokyo Standard Time"),
        TZ_085("GMT+09:00", "Korea Standard Time"),
        TZ_086("GMT+09:30", "Cen. Australia Standard Time"),
        TZ_087("GMT+09:30", "AUS Central Standard Time"),
        TZ_088("GMT+10:00", "E. Australia Standard Time"),
        TZ_089("GMT+10:00", "AUS Eastern Standard Time"),
        TZ_090("GMT+10:00", "West Pacific Standard Time"),
        TZ_091("GMT+10:00", "Tasmania Standard Time"),
        TZ_092("GMT+10:00", "Yakutsk Standard Time"),
        TZ_093("GMT+11:00", "Central Pacific Standard Time"),
        TZ_094("GMT+11:00", "Vladivostok Standard Time"),
        TZ_095("GMT+12:00", "New Zealand Standard Time"),
        TZ_096("GMT+12:00", "UTC+12"),
        TZ_097("GMT+12:00", "Fiji Standard Time"),
        TZ_098("GMT+12:00", "Magadan Standard Time"),
        TZ_099("GMT+12:00", "Kamchatka Standard Time"),
        TZ_100("GMT+13:00", "Tonga Standard Time"),
        TZ_101("GMT+13:00", "Samoa Standard Time"),
        /**
         * Shares "GMT-03:30" with TZ_023, so cmp never returns 102; only safe("TZ_102") reaches
         * this constant.
         */
        TZ_102("GMT-03:30", "Newfoundland and Labrador");

        /**
         * Offset in the "GMT±hh:mm" custom ID form read by TimeZone.getTimeZone; it is not final,
         * so setTimezone changes the zone that safe returns for this constant.
         */
        private String timezone;
        /**
         * Descriptive label returned by getName; separate from Enum.name(), which yields the
         * constant identifier that safe expects.
         */
        private String name;

        Zone(String timezone, String name) {
            this.timezone = timezone;
            this.name = name;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

    /**
     * Returns the 1-based position of the first constant whose offset string equals the argument.
     * For example, "GMT-08:00" gives 5 from TZ_005, so TZ_006 is never reached. The match is
     * exact: "GMT+8:00" does not equal "GMT+08:00", and gives 0 as no constant matches.
     */
    public static int cmp(String timezone) {
        Zone[] values = Zone.values();
        // Starting at -1 makes the final ++i give 0 when nothing matches and ordinal+1 on a match;
        // e.g. "GMT+08:00" first matches TZ_077 at ordinal 76 and returns 77.
        int i = -1;

        for (Zone zone : values) {
            // A null argument never equals any offset, so cmp(null) returns 0.
            if (zone.getTimezone().equals(timezone)) {
                i = zone.ordinal();
                break;
            }
        }

        return ++i;
    }

    /**
     * Returns the default zone's offset as it stands now; e.g. a raw offset of -18000000 ms during
     * daylight time with 3600000 ms savings gives -14400000 and "GMT-04:00".
     */
    public static String getCurrentTimeZone() {
        java.util.TimeZone tz = java.util.TimeZone.getDefault();
        int tzT = tz.getRawOffset();
        if (tz.inDaylightTime(new Date())) {
            tzT += tz.getDSTSavings();
        }
        return createGmtOffsetString(true, true, tzT);
    }


    /**
     * @param includeGmt    是否显示时区名称？
     * @param includeMinuts 是否显示时区分钟？
     * @param offsetMillis  原始偏移毫秒数
     * @return time zone
     */
    public static String createGmtOffsetString(boolean includeGmt, boolean includeMinuts,
                                               int offsetMillis) {
        // Integer division truncates toward zero, so seconds are dropped; e.g. -16200000 ms
        // becomes -270 minutes, then sign '-' and 270, giving hours 4 and minutes 30, hence
        // "GMT-04:30", or "-0430" with both flags false.
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        // Capacity 9 fits the longest two-digit form "GMT+hh:mm".
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuts) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * Left-pads value with zeros to count digits: 5 with count 2 gives "05"; a value with count
     * digits or more is appended unchanged, since the loop bound is then zero or negative.
     */
    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }
}
