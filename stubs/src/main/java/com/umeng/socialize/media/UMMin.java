package com.umeng.socialize.media;

/**
 * Stand-in of UMeng share's WeChat mini program (UMeng share is served by no registry).
 */
public class UMMin extends BaseMediaObject {
    private String mPath;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    /** The mini program's id only matters to WeChat. */
    public void setUserName(String userName) {
    }
}
