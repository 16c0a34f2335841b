package cn.mivilio.base.utils;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private Md5Util() {
    }

    /**
     * MD5 of the given strings, fed to the digest in order; empty strings are skipped.
     *
     * @param strings one or more strings to hash
     * @return the digest as a hex string
     */
    public static String md5(String... strings) {
        if (null == strings || strings.length == 0) {
            throw new RuntimeException("\u8bf7\u8f93\u5165\u9700\u8981\u52a0\u5bc6\u7684\u5b57\u7b26\u4e32!");
        }
        try {
            boolean empty = true;
            MessageDigest secretDigest = MessageDigest.getInstance("MD5");
            // Pieces are fed with no separator, so md5("ab", "c") equals md5("abc"); null elements
            // count as empty and are skipped.
            for (String string : strings) {
                if (!TextUtils.isEmpty(string)) {
                    // Uses the platform default charset.
                    secretDigest.update(string.getBytes());
                    empty = false;
                }
            }
            if (empty) {
                throw new RuntimeException("\u8bf7\u8f93\u5165\u9700\u8981\u52a0\u5bc6\u7684\u5b57\u7b26\u4e32!");
            }
            // Padded to 32 characters, as BigInteger drops leading zeros.
            return String.format("%032x", new BigInteger(1, secretDigest.digest()));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
