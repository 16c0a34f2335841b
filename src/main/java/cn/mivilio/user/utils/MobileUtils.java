/*
 * Validates mainland mobile numbers against one precompiled pattern.
 */
package cn.mivilio.user.utils;

import java.util.regex.Pattern;

/**
 * 手机号工具
 */
public class MobileUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private MobileUtils() {
    }

    /**
     * 是否为大陆手机号：1开头、第二位3-9、共11位数字
     */
    public static boolean isPhone(String mobile) {
        // A null input returns false. matches requires the whole string to fit the pattern, so
        // spaces or a "+86" prefix fail.
        return mobile != null && PHONE.matcher(mobile).matches();
    }
}
