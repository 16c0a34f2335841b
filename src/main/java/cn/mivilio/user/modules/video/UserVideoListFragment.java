/*
 * Shows the signed-in user's videos for one VideoState in a two-column grid, without its own top
 * bar. Deleting an item asks for confirmation first, and tapping an item opens playback through
 * the parent VideoVideoTabsFragment. onLazyInitView attaches both presenters, reads the state
 * argument and loads page 1 with loading shown. Refresh and load more reuse pageNo and
 * isShowLoading in the same way the store list does. A successful delete shows a toast and reloads
 * page 1.
 */
package cn.mivilio.user.modules.video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnItemChildClickListener;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.modules.video.adapter.UserVideoAdapter;
import cn.mivilio.user.presenter.contract.UserVideoListContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mivilio.domain.video.VideoEntity;
import com.mivilio.domain.video.VideoState;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class UserVideoListFragment extends BaseListFragment<VideoEntity> implements UserVideoListContract.View, VideoOperationContract.View {
    @Inject
    UserVideoListContract.Presenter mPresenter;
    @Inject
    VideoOperationContract.Presenter mVideoOperationPresenter;
    /**
     * Read from the arguments in onLazyInitView. Its getValue() is the filter sent with every
     * request, so refresh and load more depend on it having been set.
     */
    VideoState mVideoState;
    /**
     * getUserVideoList takes the page size before the page number, so requests here look like (10,
     * 1, state value), (10, 2, state value), and so on.
     */
    int pageSize = 10;
    int pageNo = 1;
    boolean isShowLoading = true;

    public static UserVideoListFragment newInstance(VideoState state) {
        Bundle args = new Bundle();
        args.putSerializable(VideoState.class.getSimpleName(), state);
        UserVideoListFragment fragment = new UserVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void createAdapter() {
        mAdapter = new UserVideoAdapter(mRecyclerView);
        // Replaces the layout manager with a grid of 2 spans, so items are laid out two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context(), 2));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // A child click only opens a dialog. The delete is sent only from the positive button's
        // callback. The tapped position is captured as final, and the item is looked up again when
        // the user confirms.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View itemView, final int position) {
                new MaterialDialog.Builder(context())
                        .title("提示")
                        .content("确定删除该视频吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Sends the id of whatever item is at the captured position when
                                // the user confirms; the list is refreshed once the presenter
                                // reports success.
                                mVideoOperationPresenter.deleteVideo(mAdapter.getItem(position).getId());
                            }
                        })
                        .build().show();
            }

        });
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Both presenters are attached before the first request, so list results and delete
        // results each reach this fragment.
        mPresenter.takeView(this);
        mVideoOperationPresenter.takeView(this);
        if (getArguments() != null) {
            mVideoState = ((VideoState) getArguments().getSerializable(VideoState.class.getSimpleName()));
            pageNo = 1;
            isShowLoading = true;
            // The loading indicator is turned on and the page set to 1 for this first load;
            // refresh and load more turn it off.
            mPresenter.getUserVideoList(pageSize, pageNo, mVideoState.getValue());
        }
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isShowLoading = false;
        pageNo = 1;
        mPresenter.getUserVideoList(pageSize, pageNo, mVideoState.getValue());
    }

    @Override
    public void onLoadMore() {
        isShowLoading = false;
        // The page is raised before the request, so the request asks for the page after the last
        // one loaded.
        pageNo++;
        mPresenter.getUserVideoList(pageSize, pageNo, mVideoState.getValue());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Playback is started from the parent tabs fragment, not from this child fragment. Under
        // any other parent, a tap does nothing.
        if (getParentFragment() instanceof VideoVideoTabsFragment) {
            ((VideoVideoTabsFragment) getParentFragment()).start(VideoPlayFragment.newInstance(mAdapter.getItem(position).getId()));
        }

    }

    @Override
    public void onVideoOperationSuccess(VideoOperationContract.Action action) {
        switch (action) {
            case deleteVideo:
                ToastUtil.show("删除成功");
                // onRefresh never reads its frame argument, so null is enough here. It reloads
                // page 1 without the loading indicator.
                onRefresh(null);
                break;
        }
    }
}
