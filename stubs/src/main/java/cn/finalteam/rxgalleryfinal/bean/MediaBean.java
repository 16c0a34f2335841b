package cn.finalteam.rxgalleryfinal.bean;

/**
 * Replacement of RxGalleryFinal's media item (RxGalleryFinal is served by no registry): a picture
 * on the device.
 */
public class MediaBean {
    private final String mOriginalPath;

    public MediaBean(String originalPath) {
        mOriginalPath = originalPath;
    }

    public String getOriginalPath() {
        return mOriginalPath;
    }
}
