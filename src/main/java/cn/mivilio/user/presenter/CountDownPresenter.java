/*
 * Runs a once-per-second countdown with RxJava, pushes the remaining count to the view, and then
 * signals the end. countDown and count both dispose the previous timer first, so only one runs at
 * a time; dispose cancels it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.presenter.contract.CountDownContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CountDownPresenter implements CountDownContract.Presenter {

    private CountDownContract.View mView;
    /**
     * Handle to the running timer. It is replaced on each start and kept after disposal.
     */
    Disposable disposable;

    @Inject
    public CountDownPresenter() {
    }

    @Override
    public void takeView(CountDownContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void countDown(long totalCount) {
        dispose();
        // intervalRange emits 0 to totalCount-1 with no initial delay, so for totalCount 3 the
        // view sees 3, 2, 1 and then endCount. This variant needs a view attached, because it
        // calls bindLifecycle at once.
        disposable = Flowable.intervalRange(0, totalCount, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程执行耗时操作
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(mView.bindLifecycle())
                .doOnNext(aLong -> mView.count(totalCount - aLong))
                .doOnComplete(() -> mView.endCount())
                .subscribe();
    }

    @Override
    public void count(long totalCount) {
        dispose();
        // Same timer without lifecycle binding. The view is null-checked on each tick, so the
        // timer keeps running across dropView.
        disposable = Flowable.intervalRange(0, totalCount, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程执行耗时操作
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .doOnNext(aLong -> {
                    if (mView != null) mView.count(totalCount - aLong);
                })
                .doOnComplete(() -> {
                    if (mView != null) mView.endCount();
                })
                .subscribe();
    }

    @Override
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
