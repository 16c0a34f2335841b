/*
 * Reads an installed package's signing signatures and builds random strings of ASCII letters.
 */
package cn.mivilio.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.SecureRandom;
import java.util.Random;

public class SecurityUtils {

    public static Signature[] getSignatures(Context context, String pckName) {
        try {
            return context.getPackageManager().getPackageInfo(pckName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package name returns null instead of throwing, so callers must check for
            // it.
            return null;
        }
    }

    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Index 0 to 51 covers exactly the 52 letters in str; a length of zero or less returns
            // an empty string.
            int number = random.nextInt(52);// 0~51
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

}
