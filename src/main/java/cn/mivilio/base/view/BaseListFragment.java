/*
 * Abstract base fragment that shows a paged list in a RecyclerView wrapped by a pull-to-refresh
 * layout, and takes its results through the ILoadPageListDataView callbacks. initView finds both
 * views, installs the layout manager, asks the subclass to build mAdapter and shows the loading
 * state. setListener then wires refresh, item-click and load-more listeners back to this fragment.
 * A refresh result replaces the adapter's data and a load-more result appends to it, and
 * completions and state changes end the refresh animation. Load-more footer features are used only
 * when the recycler view is an XRecyclerView.
 */
package cn.mivilio.base.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.R;
import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.widget.XRecyclerView;
import cn.mivilio.base.widget.pulltorefresh.FacePullToRefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements ILoadPageListDataView<T>
        , OnRVItemClickListener, XRecyclerView.OnLoadingListener, FacePullToRefreshLayout.RefreshListener {

    protected FacePullToRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseRecyclerViewAdapter<T> mAdapter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_load;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        if (mRefreshLayout != null) {
            mRefreshLayout.setLastUpdateTimeRelateObject(this);
        }
        setLayoutManager();
        createAdapter();
        // The RecyclerView gets the adapter's header-and-footer wrapper rather than mAdapter
        // itself; if createAdapter left mAdapter null, no adapter is set.
        if (mAdapter != null) mRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        // Starts in the loading state so the list stays hidden until a result calls
        // showContentView, showEmptyView or showFailView.
        showLoadingView();
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    /**
     * Default is a vertical LinearLayoutManager; it runs before createAdapter, and subclasses may
     * override it for another layout.
     */
    protected void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Subclasses must assign mAdapter here, since setListener calls
     * mAdapter.setOnRVItemClickListener without a null check.
     */
    protected abstract void createAdapter();

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshListener(this);
        }
        mAdapter.setOnRVItemClickListener(this);
        if (mRecyclerView instanceof XRecyclerView) {
            ((XRecyclerView) mRecyclerView).setOnLoadingListener(this);
        }
    }

    /**
     * Replaces the whole list and resets the load-more footer so paging can trigger again after a
     * refresh.
     */
    @Override
    public void onRefreshDataToUI(List<T> data) {
        if (mAdapter != null) {
            mAdapter.setData(data);
            if (mRecyclerView instanceof XRecyclerView) {
                ((XRecyclerView) mRecyclerView).resetLoadMore();
            }
        }
    }

    @Override
    public void onLoadMoreDataToUI(List<T> data) {
        if (mAdapter != null) {
            mAdapter.addMoreData(data);
        }
    }

    @Override
    public void onRefreshComplete() {
        showContentView();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    /**
     * Only acts for an XRecyclerView, where it ends both the footer's loading and the pull header;
     * with a plain RecyclerView nothing happens.
     */
    @Override
    public void onLoadComplete() {
        if (mRecyclerView instanceof XRecyclerView) {
            ((XRecyclerView) mRecyclerView).loadMoreComplete();
            if (mRefreshLayout != null) {
                mRefreshLayout.refreshComplete();
            }
        }
    }

    /**
     * An empty result clears any items already shown and resets the footer.
     */
    @Override
    public void onNoDate() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
        if (mAdapter != null) {
            mAdapter.clear();
        }
        if (mRecyclerView instanceof XRecyclerView) {
            ((XRecyclerView) mRecyclerView).resetLoadMore();
        }

    }

    /**
     * Marks the footer as having no further pages, again only for an XRecyclerView.
     */
    @Override
    public void onNoMoreLoad() {
        if (mRecyclerView instanceof XRecyclerView) {
            ((XRecyclerView) mRecyclerView).noMoreLoading();
            if (mRefreshLayout != null) {
                mRefreshLayout.refreshComplete();
            }
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (mRecyclerView instanceof XRecyclerView) {
            ((XRecyclerView) mRecyclerView).setLoadingMoreEnabled(enabled);
        }
    }


    /**
     * Empty hooks for subclasses to override: item clicks, load-more from the footer, and
     * pull-to-refresh.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    /**
     * Each state switch below also ends the refresh animation so the pull header does not stay
     * open.
     */
    @Override
    public void showContentView() {
        showContent();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void showEmptyView() {
        showEmpty();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void showFailView(String msg) {
        showRetry();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }
}
