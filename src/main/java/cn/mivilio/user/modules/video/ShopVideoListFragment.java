/*
 * Shows one store's videos as a paged list, opens a tapped video for playback, and opens the
 * upload screen from the title bar's right text. The store arrives as a serializable argument and
 * is read only in onEnterAnimationEnd, which also attaches the presenter and asks for page 1.
 * pageNo and isShowLoading are shared by the three request paths: the first load sets page 1 with
 * loading shown, refresh sets page 1 without it, and load more moves to the next page without it.
 * Each request sends the store id, page number and a page size of 10.
 */
package cn.mivilio.user.modules.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.video.adapter.ShopVideoAdapter;
import cn.mivilio.user.presenter.contract.ShopVideoListContract;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.video.VideoEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class ShopVideoListFragment extends BaseListFragment<VideoEntity> implements ShopVideoListContract.View {
    /**
     * The store is saved under its class's simple name; onEnterAnimationEnd reads it back with the
     * same key, so the two keys must stay equal.
     */
    public static ShopVideoListFragment newInstance(StoreInfoEntity shopInfo) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), shopInfo);
        ShopVideoListFragment fragment = new ShopVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One-based page index sent to the presenter. For example, the first load asks for page 1, and
     * two later load-more calls ask for pages 2 and then 3.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True only for the request made in onEnterAnimationEnd; refresh and load more clear it before
     * they request. The value is reported through isShowLoading().
     */
    private boolean isShowLoading = true;
    /**
     * Set in onEnterAnimationEnd. The add, refresh and load-more handlers read its id, so they
     * depend on that method having found arguments.
     */
    private StoreInfoEntity shop;
    @Inject
    ShopVideoListContract.Presenter mPresenter;

    @Override
    protected void createAdapter() {
        mAdapter = new ShopVideoAdapter(mRecyclerView);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_shop_video_list;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Attaches this fragment to the presenter before the first request, so that presenter has
        // a view to report results to.
        mPresenter.takeView(this);
        if (getArguments() != null) {
            shop = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            setTitle(StringUtil.getText(shop.getName()));
            mTitleBar.setRightText("新增");
            pageNo = 1;
            isShowLoading = true;
            mPresenter.getShopVideoList(shop.getId(), pageNo, pageSize);
        }
    }

    @Override
    public void onClickRightCtv() {
        // The upload screen copies this store id into the video it builds, which ties the new
        // upload to this store.
        start(UploadVideoFragment.newInstance(shop.getId()));
    }


    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        pageNo = 1;
        isShowLoading = false;
        mPresenter.getShopVideoList(shop.getId(), pageNo, pageSize);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Looks up the adapter item at the tapped position and opens playback by that video's id.
        start(VideoPlayFragment.newInstance(mAdapter.getItem(position).getId()));
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, so the request asks for the page after the
        // last one loaded.
        pageNo++;
        isShowLoading = false;
        mPresenter.getShopVideoList(shop.getId(), pageNo, pageSize);
    }
}
