package cn.finalteam.rxgalleryfinal.rxbus.event;

import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * Replacement of RxGalleryFinal's multiple-choice result (RxGalleryFinal is served by no registry):
 * the pictures chosen, in the order they were picked.
 */
public class ImageMultipleResultEvent extends BaseResultEvent {
    private final List<MediaBean> mResult;

    public ImageMultipleResultEvent(List<MediaBean> result) {
        mResult = result;
    }

    public List<MediaBean> getResult() {
        return mResult;
    }
}
