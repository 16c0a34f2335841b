package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in of GSYVideoPlayer's display settings (GSYVideoPlayer is served by no registry, and it
 * plays through native decoders): the plain player draws no picture, so no scale type applies.
 */
public final class GSYVideoType {

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
    }
}
