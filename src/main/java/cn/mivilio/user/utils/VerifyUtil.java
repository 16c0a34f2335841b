/*
 * Static input checks; the mobile check hands the whole decision to MobileUtils.
 */
package cn.mivilio.user.utils;

/**
 * 输入校验
 */
public class VerifyUtil {

    private VerifyUtil() {
    }

    /**
     * 同 MobileUtils.isPhone
     */
    public static boolean isMobile(String mobile) {
        return MobileUtils.isPhone(mobile);
    }
}
