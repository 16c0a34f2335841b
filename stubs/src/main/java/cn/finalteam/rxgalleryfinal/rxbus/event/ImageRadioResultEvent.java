package cn.finalteam.rxgalleryfinal.rxbus.event;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * Replacement of RxGalleryFinal's single-choice result (RxGalleryFinal is served by no registry).
 */
public class ImageRadioResultEvent extends BaseResultEvent {
    private final MediaBean mResult;

    public ImageRadioResultEvent(MediaBean result) {
        mResult = result;
    }

    public MediaBean getResult() {
        return mResult;
    }
}
