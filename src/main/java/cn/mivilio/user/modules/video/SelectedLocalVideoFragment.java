/*
 * Lists videos found on the device in a three-column grid so the user can pick one. Lazy init
 * attaches the presenter and fetches, and refresh and retry fetch again. isLoading chooses whether
 * the base list shows its loading state, and loading more is turned off. A tap posts the chosen
 * entity on RxBus and pops this page.
 */
package cn.mivilio.user.modules.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.modules.video.adapter.LocalVideoAdapter;
import cn.mivilio.user.presenter.contract.LocalVideoContract;

import com.mivilio.domain.video.LocalVideoEntity;
import com.mivilio.domain.video.SelectedLocalVideoEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * 选择手机里的视频，选中后以 SelectedLocalVideoEvent 交给上传页并返回
 */
public class SelectedLocalVideoFragment extends BaseListFragment<LocalVideoEntity> implements LocalVideoContract.View {

    @Inject
    LocalVideoContract.Presenter mPresenter;

    /**
     * True for the first load and for retries, false for pull-to-refresh.
     */
    private boolean isLoading = true;

    @Override
    protected void createAdapter() {
        mAdapter = new LocalVideoAdapter(mRecyclerView);
    }

    @Override
    protected void setLayoutManager() {
        // Replaces the base list's layout manager with a 3-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("选择视频");
        setLoadingMoreEnabled(false);
        mPresenter.takeView(this);
        mPresenter.getLocalVideo();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isLoading = false;
        mPresenter.getLocalVideo();
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mPresenter.getLocalVideo();
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The event carries the adapter's entity at the tapped position; pop then returns to the
        // previous page.
        RxBus.send(new SelectedLocalVideoEvent(mAdapter.getItem(position)));
        pop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown has run.
        mPresenter.dropView();
    }
}
