package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in of UMeng's share action (UMeng share is served by no registry, and the platforms'
 * apps are not here): share() records the share, which {@link #getShares()} lists.
 */
public class ShareAction {
    private static final List<ShareAction> SHARES = new ArrayList<>();

    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;

    public ShareAction(Activity activity) {
    }

    public static List<ShareAction> getShares() {
        return Collections.unmodifiableList(SHARES);
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public void share() {
        SHARES.add(this);
    }

    public BaseMediaObject getMedia() {
        return mMedia;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }
}
