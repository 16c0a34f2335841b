/*
 * Drives a paged-list view through a remote request: loading and content views bracket the
 * request, and errors split into empty result, last page and other failures. Loading-style views
 * are used only when the constructor flag is set or the view reports isShowLoading; otherwise
 * general failures fall back to RemoteSubscriber.
 */
package cn.mivilio.base.subscriber;

import cn.mivilio.base.net.NoMoreDataException;
import cn.mivilio.base.net.NotFoundDataException;
import cn.mivilio.base.view.ILoadPageListDataView;

public abstract class LoadPageListSubscriber<T> extends RemoteSubscriber<T> {
    ILoadPageListDataView mView;
    private boolean isShowLoadingView;

    public LoadPageListSubscriber(ILoadPageListDataView view,boolean isShowLoadingView) {
        this.isShowLoadingView=isShowLoadingView;
        this.mView = view;
    }

    /**
     * Leaves isShowLoadingView false, so only the view's isShowLoading decides.
     */
    public LoadPageListSubscriber(ILoadPageListDataView view) {
        this.mView = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mView != null&&(isShowLoadingView||mView.isShowLoading())) {
            mView.showLoadingView();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mView != null&&(isShowLoadingView||mView.isShowLoading())) {
            mView.showContentView();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Empty-result and last-page errors never reach RemoteSubscriber.onError, so its logging
        // and dialog dismissal are skipped for them.
        if (e instanceof NotFoundDataException) {
            if (mView != null) {
                if (isShowLoadingView||mView.isShowLoading()){
                    mView.showEmptyView();
                }else {
                    mView.onNoDate();
                }
            }
        } else if (e instanceof NoMoreDataException) {
            if (mView != null) {
                mView.onNoMoreLoad();
            }
        } else {
            if (mView != null) {
                if (isShowLoadingView||mView.isShowLoading()){
                    mView.showFailView(e.getMessage());
                }else {
                    super.onError(e);
                }
            } else {
                super.onError(e);
            }
        }
    }

}
