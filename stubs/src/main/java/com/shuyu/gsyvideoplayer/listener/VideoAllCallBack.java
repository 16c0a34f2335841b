package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in of GSYVideoPlayer's player callbacks (GSYVideoPlayer is served by no registry): the two
 * outcomes of starting a video.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
