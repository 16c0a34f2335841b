/*
 * Tracks the page number and page size for paged list requests and routes each result to the
 * refresh or load-more callbacks of an ILoadPageListDataView. Page 1 counts as a refresh and any
 * other page as load-more. Callers advance mCurrentPage with the no-argument setPageSize before
 * requesting the next page, and call restPageSize to return to page 1. Setters return this so they
 * can be chained before loadList.
 */
package cn.mivilio.base.view;

import android.annotation.SuppressLint;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class LoadPageListPresenter {

    private static final int PAGE_SIZE = 10;
    private static final int PAGE = 1;

    public int mCurrentPage = PAGE;
    public int mPageSize = PAGE_SIZE;

    protected boolean isShowing = true;

    public LoadPageListPresenter restPageSize(){
        mCurrentPage = PAGE;
        return this;
    }

    public LoadPageListPresenter setShowing(boolean isShowing) {
        this.isShowing = isShowing;
        return this;
    }

    /**
     * The no-argument overload advances the page, for example from 1 to 2, while the int overload
     * below sets the page size.
     */
    public LoadPageListPresenter setPageSize() {
        this.mCurrentPage++;
        return this;
    }

    public LoadPageListPresenter setCurrentPage(int init) {
        this.mCurrentPage = init;
        return this;
    }

    public LoadPageListPresenter setPageSize(int pageSize) {
        this.mPageSize = pageSize;
        return this;
    }

    protected boolean isRefresh() {
        return mCurrentPage == 1;
    }

    @SuppressLint("CheckResult")
    public <Model> void loadList(Flowable<List<Model>> flowable, final ILoadPageListDataView<Model> view){
        // Results are delivered on the Android main thread so the view callbacks can update the
        // UI.
        flowable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoadPageListSubscriber<List<Model>>(view) {
                    @Override
                    public void onNext(List<Model> list) {
                        // mCurrentPage is read when the result arrives, so the page set before the
                        // request decides the branch.
                        if (isRefresh()) {
                            view.onRefreshDataToUI(list);
                            view.onRefreshComplete();
                        } else {
                            view.onLoadMoreDataToUI(list);
                            view.onLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the earlier advance: a failed request for page 3 leaves
                        // mCurrentPage at 2, so the next advance asks for page 3 again.
                        mCurrentPage--;
                    }
                });
    }
}
