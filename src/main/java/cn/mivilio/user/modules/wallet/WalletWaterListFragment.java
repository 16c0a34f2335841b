/*
 * Shows the user's wallet income and expense records as a paged list. Tapping a row opens
 * WalletDetailsFragment for that record. The first page is requested 300 ms after lazy init
 * through the injected Handler. Pull-to-refresh and retry request from id 0, while load-more
 * passes the last item's id as the cursor. onDestroy removes the pending first load before the
 * presenter drops the view.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.wallet.adapter.WalletWaterAdapter;
import cn.mivilio.user.presenter.contract.WalletListContract;

import com.mivilio.domain.wallet.WalletWaterEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * description: 收支明细列表
 */
public class WalletWaterListFragment extends BaseListFragment<WalletWaterEntity> implements WalletListContract.View {

    @Inject
    WalletListContract.Presenter mWalletListPresenter;
    @Inject
    Handler mHandler;

    private boolean isLoading = true;

    /**
     * Kept in a field so that onDestroy can remove this same Runnable from the Handler.
     */
    private final Runnable mLoadFirstPage = () -> mWalletListPresenter.getWalletList(0, false);

    @Override
    protected void createAdapter() {
        mAdapter = new WalletWaterAdapter(mRecyclerView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle(getString(R.string.wallet_water_list_title));
        mWalletListPresenter.takeView(this);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
        // The first page loads 300 ms later. If the fragment is destroyed first, onDestroy cancels
        // the load.
        mHandler.postDelayed(mLoadFirstPage, 300);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh shows its own header, so the loading display is off; refresh restarts
        // from id 0.
        isLoading = false;
        mWalletListPresenter.getWalletList(0, false);
    }

    @Override
    public void onLoadMore() {
        isLoading = false;
        // Paging is keyed by the id of the last loaded item. For example, if the last row has id
        // 57, the next page is requested with 57.
        mWalletListPresenter.getWalletList(mAdapter.getLastItem().getId(), false);
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mWalletListPresenter.getWalletList(0, false);
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View convertView, int position) {
        WalletWaterEntity bean = mAdapter.getItem(position);
        start(WalletDetailsFragment.newInstance(bean.getId()));
    }

    @Override
    public void onDestroy() {
        // Cancelled first, so the delayed load cannot call the presenter after dropView.
        mHandler.removeCallbacks(mLoadFirstPage);
        super.onDestroy();
        mWalletListPresenter.dropView();
    }
}
