/*
 * Holds a decimal-exact subtraction helper for doubles.
 */
package cn.mivilio.user.utils;

import java.math.BigDecimal;

public class Utils {

    private Utils() {
    }

    /**
     * 精确减法 v1 - v2，例如 20 - 15.5 得 4.5，没有二进制误差
     */
    public static double subDouble(double v1, double v2) {
        // valueOf goes through each double's decimal string, so 0.3 - 0.1 gives 0.2, not
        // 0.19999999999999998.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
