package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in of UMeng share's image (UMeng share is served by no registry): a picture from a
 * resource, a bitmap or a URL (the only one with a URL).
 */
public class UMImage extends BaseMediaObject {

    public UMImage(Context context, int resId) {
        super(null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
    }

    public UMImage(Context context, String url) {
        super(url);
    }
}
