/*
 * Maps subscriber events to upload callbacks: values go to onUpLoadSuccess, errors to
 * onUpLoadFail, and byte counts become a percentage for onProgress.
 */
package cn.mivilio.base.net.upload;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class FileUploadObserver<T> extends ResourceSubscriber<T> {

    @Override
    public void onNext(T value) {
        onUpLoadSuccess(value);
    }

    @Override
    public void onError(Throwable t) {
        onUpLoadFail(t);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onProgress(int progress);
    public abstract void onUpLoadSuccess(T value);
    public abstract void onUpLoadFail(Throwable t);

    public void onProgressChange(long current,long total) {
        // total must be nonzero; 512 of 2048 gives 25.
        onProgress((int) (current*100/total));
    }
}
