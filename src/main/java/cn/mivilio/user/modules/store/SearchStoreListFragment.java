/*
 * Paged list of stores for a search keyword, shown as a child of SearchStoreResultFragment. Sort
 * type, store type and coordinates come from the arguments. The keyword comes from the injected
 * SearchStoreKeywordHolder at lazy init, and later from SearchKeywordEvent messages on RxBus.
 * Every search sets pageNo and calls mPresenter.search with the current keyword and coordinates.
 * Lazy init, keyword events and pull-to-refresh start again at page 1, while load-more moves one
 * page forward. isShowing is reported through isShowLoading: true for initial and keyword
 * searches, false for refresh and load-more.
 */
package cn.mivilio.user.modules.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.adapter.OnItemChildClickListener;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.store.adapter.SearchStoreListAdapter;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.SearchStoreKeywordHolder;

import com.mivilio.domain.store.SearchKeywordEvent;
import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class SearchStoreListFragment extends BaseListFragment<StoreInfoEntity> implements SearchStoreInfoContract.View
        , OnItemChildClickListener {


    @Inject
    SearchStoreInfoContract.Presenter mPresenter;
    @Inject
    HotSearchKeywordConstract.Presenter mHotSearchKeywordPresenter;
    @Inject
    SearchStoreKeywordHolder mSearchStoreKeywordHolder;


    /**
     * Both filters stay null until onLazyInitView reads them from the arguments; getSortType and
     * getStoreType return them.
     */
    private SortType mSortType;
    private StoreType mStoreType;
    /**
     * Paging starts at 1: after two load-more calls it is 3, and a refresh, a keyword event or
     * lazy init sets it back to 1.
     */
    private int pageNo = 1;

    public static SearchStoreListFragment newInstance(SortType sortType, StoreType storeType, String latlng) {

        Bundle args = new Bundle();
        // The keys are the classes' simple names, and onLazyInitView reads the values back with
        // the same keys.
        args.putSerializable(SortType.class.getSimpleName(), sortType);
        args.putSerializable(StoreType.class.getSimpleName(), storeType);
        args.putString("latlng", latlng);
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setSwipeBackEnable(false);
        showContentView();
    }

    @Override
    protected void setLoadingAndRetryManager(Object targetView) {
        // The empty state uses the search-specific layout, and retry taps are routed to
        // onRetryEvent.
        mLoadingManager = LoadingAndRetryManager.generate(targetView, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                onRetryEvent(retryView);
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.layout_not_date_search;
            }
        });
    }

    @Override
    protected void createAdapter() {
        mAdapter = new SearchStoreListAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }


    private String keyword;
    private String latlng;

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();
        mAdapter.setOnItemChildClickListener(this);
        // The subscription is created through RxBus's lifecycle-binding helper, with this fragment
        // passed in.
        RxBus.toObservableAndBindToLifecycle(SearchKeywordEvent.class, this)
                .subscribe(event -> {
                    // A new keyword restarts at page 1 and shows loading; the coordinates keep the
                    // value read from the arguments.
                    isShowing = true;
                    pageNo = 1;
                    keyword = event.keyword;
                    mPresenter.search(pageNo, keyword, latlng);
                });
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Both item taps and child-view taps push ShopFragment through the parent
        // SearchStoreResultFragment; under any other parent they do nothing.
        if (!(getParentFragment() instanceof SearchStoreResultFragment)) {
            return;
        }
        ((SearchStoreResultFragment) getParentFragment())
                .start(ShopFragment.newInstance(mAdapter.getItem(position).getId()));

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The presenter takes the view here, at lazy init; onDestroy drops it.
        mPresenter.takeView(this);
        // Without arguments the presenter still has the view, but no search is started.
        if (getArguments() != null) {
            mSortType = (SortType) getArguments().getSerializable(SortType.class.getSimpleName());
            mStoreType = (StoreType) getArguments().getSerializable(StoreType.class.getSimpleName());
            keyword = mSearchStoreKeywordHolder.getKeyword();
            latlng = getArguments().getString("latlng");
            pageNo = 1;
            mPresenter.search(pageNo, keyword, latlng);
        }
    }

    /**
     * Returned by isShowLoading; only refresh and load-more set it to false, and a keyword event
     * sets it back to true.
     */
    private boolean isShowing = true;

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isShowing = false;
        pageNo = 1;
        mPresenter.search(pageNo, keyword, latlng);
    }

    @Override
    public void onLoadMore() {
        isShowing = false;
        pageNo += 1;
        mPresenter.search(pageNo, keyword, latlng);
    }

    @Override
    public SortType getSortType() {
        return mSortType;
    }

    @Override
    public StoreType getStoreType() {
        return mStoreType;
    }

    @Override
    public Boolean isFree() {
        return false;
    }

    @Override
    public Boolean isBook() {
        return false;
    }

    @Override
    public Boolean isTake() {
        return false;
    }

    @Override
    public Boolean isTakeout() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
        mHotSearchKeywordPresenter.dropView();
        // The shared keyword holder is emptied on destroy, so a later instance starts with an
        // empty keyword unless the holder is set again.
        mSearchStoreKeywordHolder.setKeyword("");
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        if (!(getParentFragment() instanceof SearchStoreResultFragment)) {
            return;
        }
        ((SearchStoreResultFragment) getParentFragment())
                .start(ShopFragment.newInstance(mAdapter.getItem(position).getId()));
    }

    /**
     * Returning true asks the base list fragment to manage the loading layout set up in
     * setLoadingAndRetryManager.
     */
    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }
}
