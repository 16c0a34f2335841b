package cn.finalteam.rxgalleryfinal;

import android.content.Context;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent;
import cn.finalteam.rxgalleryfinal.ui.MediaPickerDialog;

/**
 * Working replacement of RxGalleryFinal's entry (RxGalleryFinal is served by no registry): opens a
 * picker of the device's pictures, one (radio, an ImageRadioResultEvent) or up to maxSize
 * (multiple, an ImageMultipleResultEvent), whose result goes to the subscriber.
 */
public class RxGalleryFinal {
    private final Context mContext;
    private boolean mRadio;
    private int mMaxSize = 1;
    private RxBusResultDisposable<? extends BaseResultEvent> mDisposable;

    private RxGalleryFinal(Context context) {
        mContext = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /** Pictures are all this picker offers. */
    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        mRadio = true;
        return this;
    }

    public RxGalleryFinal multiple() {
        mRadio = false;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        mMaxSize = maxSize;
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<? extends BaseResultEvent> disposable) {
        mDisposable = disposable;
        return this;
    }

    public void openGallery() {
        new MediaPickerDialog(mContext, mRadio, mMaxSize, mDisposable).show();
    }
}
