/*
 * Computes MD5 digests of files, streams, strings and byte arrays and renders them as lowercase
 * hex. The file and string overloads convert their input and delegate to the stream and byte-array
 * versions, which both finish in toHexString. A missing MD5 algorithm is rethrown as
 * RuntimeException.
 */
package cn.mivilio.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String md5(File file) throws IOException {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The stream overload closes fis itself, and the finally block below closes it again;
            // a failure of that second close becomes a RuntimeException.
            return md5(fis);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Reads to end of stream in 32 KB chunks and always closes the stream, so callers must not
     * reuse it; an empty file gives the MD5 of zero bytes.
     */
    public static String md5(FileInputStream fis) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[32 * 1024];
            for (;;) {
                int len = fis.read(buf);
                if (len == -1) {
                    break;
                }
                // Only the len bytes actually read go to the digest, because the last chunk
                // usually fills part of the buffer.
                md.update(buf, 0, len);
            }
            return toHexString(md.digest());
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
        }
    }

    public static String md5(String content) {
        try {
            // Uses the UTF-8 bytes, so the result equals md5(byte[]) on the UTF-8 encoding of the
            // same text.
            byte[] contentBytes = content.getBytes("UTF-8");
            return md5(contentBytes);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public static String md5(byte[] content) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(content);
            return toHexString(md.digest());
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public static String toHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (byte b : bytes) {
            // negative bytes expand to "ffffffxx", so only the last two digits are kept
            String h = Integer.toHexString(b);
            // A one-digit result such as "a" for byte 10 gets a leading zero, giving "0a", so each
            // byte adds exactly two characters and a 16-byte digest gives 32.
            if (h.length() < 2) {
                sb.append('0');
                sb.append(h.charAt(h.length() - 1));
            } else {
                sb.append(h.charAt(h.length() - 2));
                sb.append(h.charAt(h.length() - 1));
            }
        }
        return sb.toString();
    }

}
