/*
 * Serializable, read-only release record: version code, display name, change log, download address
 * and a forced-update flag. With no setters, it is filled only by reflection.
 */
package com.mivilio.domain.update;

import java.io.Serializable;

public class VersionInfoEntity implements Serializable {
    /**
     * A plain int, so comparing releases means comparing this number, not the versionName text.
     */
    private int versionCode;
    private String versionName;
    private String updateLog;
    // 安装包地址
    private String url;
    // 是否强制更新
    private boolean force;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
