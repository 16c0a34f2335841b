/*
 * Shows a paged list of stores returned by SearchStoreInfoContract.Presenter, and opens a
 * ShopFragment for a tapped row. A StoreType and four filter flags travel in the fragment's
 * arguments Bundle. createAdapter reads only the takeout flag, while onEnterAnimationEnd reads all
 * of them, attaches this view to the presenter and runs the first search for page 1. The presenter
 * can read the filters back through the View getters. Refresh and load-more reuse the same search
 * call with a reset or incremented page, and onDestroy detaches the view.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.modules.store.adapter.StoreInfoAdapter;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class StoreListFragment extends BaseListFragment<StoreInfoEntity> implements SearchStoreInfoContract.View {

    @Inject
    LocationHolder mLocationHolder;
    @Inject
    SearchStoreInfoContract.Presenter mStoreInfoPresenter;
    private StoreType mStoreType;
    /**
     * Page sent with each search: it starts at 1, refresh resets it and load-more increments it.
     */
    private int pageNo = 1;
    /**
     * isShowing starts true and is set false by refresh and load-more, and nothing here sets it
     * back. So isShowLoading reports true only until the first user-triggered reload.
     */
    private boolean isShowing = true, isFree, isTake, isBook, isTakeout;

    public static StoreListFragment newInstance(StoreType storeType, boolean isBook, boolean isTake, boolean isFree, boolean isTakeout) {
        Bundle args = new Bundle();
        args.putBoolean("isBook", isBook);
        args.putBoolean("isTake", isTake);
        args.putBoolean("isFree", isFree);
        args.putBoolean("isTakeout", isTakeout);
        // The StoreType key is its class's simple name, the same key onEnterAnimationEnd reads it
        // back with.
        args.putSerializable(StoreType.class.getSimpleName(), storeType);
        StoreListFragment fragment = new StoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createAdapter() {
        if (getArguments() != null) {
            // The adapter is built with the takeout flag, so the flag is read here as well as in
            // onEnterAnimationEnd.
            isTakeout = getArguments().getBoolean("isTakeout");
        }
        mAdapter = new StoreInfoAdapter(mRecyclerView, isTakeout);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("商家列表");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (getArguments() != null) {
            mStoreType = (StoreType) getArguments().getSerializable(StoreType.class.getSimpleName());
            isFree = getArguments().getBoolean("isFree");
            isTake = getArguments().getBoolean("isTake");
            isBook = getArguments().getBoolean("isBook");
            isTakeout = getArguments().getBoolean("isTakeout");
            // The view is attached before the first search. When there are no arguments, neither
            // step happens: the list stays empty and getStoreType returns null.
            mStoreInfoPresenter.takeView(this);
            pageNo = 1;
            mStoreInfoPresenter.search(pageNo, "", mLocationHolder.getLatlng());
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isShowing = false;
        pageNo = 1;
        mStoreInfoPresenter.search(pageNo, "", mLocationHolder.getLatlng());

    }

    @Override
    public void onLoadMore() {
        isShowing = false;
        // For example, after two load-mores pageNo is 3 and that page is requested.
        pageNo = pageNo + 1;
        mStoreInfoPresenter.search(pageNo, "", mLocationHolder.getLatlng());

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The tapped position indexes the adapter's items, and the store id given to ShopFragment
        // is read from that entity.
        start(ShopFragment.newInstance(mAdapter.getItem(position).getId()));
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public Boolean isFree() {
        return isFree;
    }

    @Override
    public Boolean isBook() {
        return isBook;
    }

    @Override
    public Boolean isTake() {
        return isTake;
    }

    @Override
    public Boolean isTakeout() {
        return isTakeout;
    }

    @Override
    public SortType getSortType() {
        // This list always asks for the overall sort order.
        return SortType.OVERALL;
    }

    @Override
    public StoreType getStoreType() {
        return mStoreType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the takeView call in onEnterAnimationEnd.
        mStoreInfoPresenter.dropView();
    }
}
