/*
 * One advertisement: a picture given either by URL or by drawable resource id, a name, and an
 * action string with its key.
 */
package com.mivilio.domain.home;

import java.io.Serializable;

/**
 * 广告。服务器给出图片地址；本地占位广告只有图片资源ID。
 */
public class AdvertEntity implements Serializable {
    private String name;
    private String pictureUrl;
    private int resId;
    // 点击动作，见 AdvertAction
    private String action;
    // URL 时为网址，SHOP 时为店铺ID
    private String key;

    /**
     * The only way to set a field from code here; on such an object name, pictureUrl, action and
     * key stay null.
     */
    public AdvertEntity(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getResId() {
        return resId;
    }

    public String getAction() {
        return action;
    }

    public String getKey() {
        return key;
    }
}
