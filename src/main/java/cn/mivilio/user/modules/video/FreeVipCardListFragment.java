/*
 * Shows the user's membership cards in a list that loads in one request. The first load starts
 * after lazy init, and pull-to-refresh and retry send the same request again. isLoading tells the
 * base list whether to show its loading state. The presenter is attached before any request and
 * detached in onDestroy.
 */
package cn.mivilio.user.modules.video;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.modules.video.adapter.FreeVipCardAdapter;
import cn.mivilio.user.presenter.contract.VipCardListContract;

import com.mivilio.domain.video.VipCardEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * 我的会员卡列表，一次取全部，没有加载更多
 */
public class FreeVipCardListFragment extends BaseListFragment<VipCardEntity> implements VipCardListContract.View {

    @Inject
    VipCardListContract.Presenter mPresenter;

    /**
     * True for the first load and for retries, false for pull-to-refresh, which has its own
     * refresh header.
     */
    private boolean isLoading = true;

    @Override
    protected void createAdapter() {
        mAdapter = new FreeVipCardAdapter(mRecyclerView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("会员卡");
        setLoadingMoreEnabled(false);
        // Attaches the view before requesting, so the presenter has somewhere to deliver the
        // result.
        mPresenter.takeView(this);
        mPresenter.getUserVipCardList();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isLoading = false;
        mPresenter.getUserVipCardList();
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mPresenter.getUserVipCardList();
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after super, so the presenter stops calling into this fragment once it is torn
        // down.
        mPresenter.dropView();
    }
}
