/*
 * Starts a load-more when scrolling stops with the last item showing, guarded by two flags.
 * isLoadingData blocks new triggers until loadMoreComplete or noMoreLoading is called, and
 * isNoMore blocks them until resetLoadMore. When a footer view is given before setAdapter, the
 * adapter is wrapped so the footer comes after its items. The footer callback is then told of each
 * start and finish and of the no-more state.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;

/**
 * 滑到底部自动加载更多的 RecyclerView。加载更多的 footer 排在适配器的条目之后；
 * 一次加载结束前不会再触发，noMoreLoading 之后直到 resetLoadMore 都不再触发
 */
public class XRecyclerView extends RecyclerView {
    /**
     * Package-visible switch; setLoadingMoreEnabled(false) stops triggers without touching the
     * other flags.
     */
    boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private View mFootView;
    private CustomFooterViewCallBack mFooterViewCallBack;
    private OnLoadingListener mLoadingListener;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before setAdapter, since only setAdapter adds the footer.
     */
    public void setFootView(View view, CustomFooterViewCallBack footerViewCallBack) {
        mFootView = view;
        mFooterViewCallBack = footerViewCallBack;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        mLoadingListener = listener;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (mFooterViewCallBack != null) mFooterViewCallBack.onLoadMoreComplete(mFootView);
    }

    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
        // The footer is told to show the no-more state; later scroll stops start nothing until
        // resetLoadMore.
        if (mFooterViewCallBack != null) mFooterViewCallBack.onSetNoMore(mFootView, true);
    }

    public void resetLoadMore() {
        isNoMore = false;
        // Also clears the loading flag and tells the footer that loading has finished.
        loadMoreComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Without a footer the adapter is used as it is, with no wrapper.
        if (mFootView == null) {
            super.setAdapter(adapter);
            return;
        }
        BaseRecyclerViewAdapter.HeaderAndFooterAdapter wrapAdapter = new BaseRecyclerViewAdapter.HeaderAndFooterAdapter(adapter);
        wrapAdapter.addFooterView(mFootView);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A load starts only when scrolling has stopped, a listener is set and no load is running.
        // Loading must also be enabled with more data left, and the manager must be a
        // LinearLayoutManager, which includes GridLayoutManager.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // 停止滚动时最后一条已露出
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            // Set before calling out, so a scroll stop during the load cannot start a second one.
            isLoadingData = true;
            if (mFooterViewCallBack != null) mFooterViewCallBack.onLoadingMore(mFootView);
            mLoadingListener.onLoadMore();
        }
    }

    public interface OnLoadingListener {
        void onLoadMore();
    }
}
