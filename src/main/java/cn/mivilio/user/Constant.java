/*
 * Holds app-wide constants; the private constructor keeps the class from being instantiated.
 */
package cn.mivilio.user;

import cn.mivilio.base.utils.AppManager;

import java.io.File;

public final class Constant {

    private Constant() {
    }

    /**
     * 下载文件（如更新安装包）的缓存目录
     */
    public static final String CACHE_DOWNLOAD_FILE_PATH = AppManager.getApp().getCacheDir().getPath() + File.separator + "download";
}
