package com.umeng.socialize.media;

/**
 * Stand-in of UMeng share's media base (UMeng share is served by no registry): what a share
 * carries.
 */
public abstract class BaseMediaObject {
    private final String mUrl;
    private String mTitle;
    private String mDescription;

    BaseMediaObject(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    /** No picture is sent anywhere here. */
    public void setThumb(UMImage thumb) {
    }
}
