/*
 * Reports the size of Glide's image cache and empties it. getCacheSize adds up the lengths of all
 * files under the photo cache directory, walking it recursively, and formats the total.
 * clearImageAllCache empties the memory cache on the calling thread, then starts a thread for the
 * disk cache, so it returns before the disk is cleared. One stateless instance is reached through
 * getInstance.
 */
package cn.mivilio.user.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存的大小与清理
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 磁盘缓存大小，如 "0Byte"、"12.50KB"、"1.20MB"
     */
    public String getCacheSize(Context context) {
        return formatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * 内存缓存在当前（主）线程清，磁盘缓存须在子线程清
     */
    public void clearImageAllCache(Context context) {
        Glide.get(context).clearMemory();
        // The thread keeps only the application context, so the calling screen is not held while
        // the disk is cleared.
        final Context app = context.getApplicationContext();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    private long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, which formats as "0Byte".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private String formatSize(long size) {
        if (size < 1024) {
            return size + "Byte";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int i = -1;
        // Divides by 1024 per step and stops at GB: 1258291 bytes become 1228.8 KB and then
        // "1.20MB", while 2^42 bytes stay "4096.00GB".
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[i]);
    }
}
