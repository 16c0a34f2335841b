/*
 * Lists nearby food stores that offer free meals, one page per request, and opens a store's page
 * when its row is tapped. Searching starts only after the enter animation ends: the presenter
 * takes this view, then page 1 is searched with an empty keyword at the current location.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page. The Boolean and enum
 * overrides are the fixed search filter the presenter reads: free meals only, food stores, overall
 * sort.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.adapter.StoreInfoAdapter;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * 描述: 附近免单
 */

public class NearbyFreeMealsFragment extends BaseListFragment<StoreInfoEntity> implements SearchStoreInfoContract.View {

    @Inject
    SearchStoreInfoContract.Presenter mSearchStoreInfoPresenter;

    @Inject
    LocationHolder mLocationHolder;

    /**
     * One-based page counter. After two load-mores it is 3, and a refresh sets it back to 1.
     */
    private int pageNo = 1;

    /**
     * What isShowLoading reports. It is true for the first search, and false once the user
     * refreshes or loads more.
     */
    private boolean isShowing = true;

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("附近活动");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The view is attached before search, so the first page's result has a view to deliver to.
        mSearchStoreInfoPresenter.takeView(this);
        mSearchStoreInfoPresenter.search(pageNo, "", mLocationHolder.getLatlng());
    }

    @Override
    protected void createAdapter() {
        mAdapter = new StoreInfoAdapter(mRecyclerView);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isShowing = false;
        pageNo = 1;
        mSearchStoreInfoPresenter.search(pageNo, "", mLocationHolder.getLatlng());
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The row's position indexes the adapter's data, and the store id from that entry opens
        // ShopFragment.
        start(ShopFragment.newInstance(mAdapter.getItem(position).getId()));
    }

    @Override
    public void onLoadMore() {
        isShowing = false;
        // The page is advanced before the request, so the search asks for the next page number.
        pageNo++;
        mSearchStoreInfoPresenter.search(pageNo, "", mLocationHolder.getLatlng());
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    /**
     * Together with the answers below, this limits the search to free-meal stores, excluding the
     * booking, take and takeout options.
     */
    @Override
    public Boolean isFree() {
        return true;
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
    public SortType getSortType() {
        return SortType.OVERALL;
    }

    @Override
    public StoreType getStoreType() {
        return StoreType.FOOD;
    }
}
