/*
 * Ties a single load view to a remote request: loading view on start, content view on completion,
 * and empty, token-expired or failure handling on error.
 */
package cn.mivilio.base.subscriber;

import cn.mivilio.base.net.NotFoundDataException;
import cn.mivilio.base.net.TokenExpireExceptioin;
import cn.mivilio.base.view.ILoadView;

/**
 * 控制显示各种LoadView
 * @param <T>
 */
public abstract class LoadViewSubscriber<T> extends RemoteSubscriber<T> {
    private ILoadView mILoadView;

    public LoadViewSubscriber(ILoadView ILoadView) {
        this.mILoadView = ILoadView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mILoadView!=null&&mILoadView.isShowLoading()) {
            mILoadView.showLoadingView();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof NotFoundDataException) {//专门用于抛给加载数据为空的情况
            // Empty results with loading display off produce no callback at all.
            if (mILoadView != null&&mILoadView.isShowLoading()) {
                mILoadView.showEmptyView();
            }
        } else if (e instanceof TokenExpireExceptioin) {//登陆过期后的操作

            // Token expiry reaches the view whatever isShowLoading says, and skips
            // RemoteSubscriber.onError.
            if (mILoadView != null) {
                mILoadView.tokenExpired(e.getMessage());
            }
        } else {
            if (mILoadView != null&&mILoadView.isShowLoading()) {
                mILoadView.showFailView(e.getMessage());
            } else {
                super.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Unlike onStart, the content view is shown without checking isShowLoading.
        if (mILoadView != null) {
            mILoadView.showContentView();
        }
    }
}
