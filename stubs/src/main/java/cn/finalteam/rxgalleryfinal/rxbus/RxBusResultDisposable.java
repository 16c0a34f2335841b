package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Replacement of RxGalleryFinal's result observer (RxGalleryFinal is served by no registry): hands
 * the picker's result to onEvent; what onEvent throws is logged.
 */
public abstract class RxBusResultDisposable<T> extends DisposableObserver<T> {

    protected abstract void onEvent(T t) throws Exception;

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxGalleryFinal", "选择图片结果处理失败", e);
    }

    @Override
    public void onComplete() {
    }
}
