package com.umeng.socialize.media;

/**
 * Stand-in of UMeng share's web link (UMeng share is served by no registry).
 */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
