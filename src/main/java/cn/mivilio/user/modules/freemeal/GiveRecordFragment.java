/*
 * Shows the paged list of given-away free meals. The presenter is attached in initView, fetches
 * page 1 once the enter animation ends, and is detached in onDestroy. The page field tracks the
 * last requested page. isLoading is what isShowLoading reports: true for the first load and for
 * retries, false for pull-to-refresh and load-more.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Bundle;

import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.GiveRecordContract;

import com.mivilio.domain.freemeal.PresentFreeMealEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class GiveRecordFragment extends BaseListFragment<PresentFreeMealEntity> implements GiveRecordContract.View {

    private boolean isLoading = true;

    @Inject
    GiveRecordContract.Presenter mGiveRecordPresenter;
    /**
     * Last requested page number. It stays 0 until the first load sets it to 1.
     */
    private int page;

    public static GiveRecordFragment newInstance() {
        GiveRecordFragment fragment = new GiveRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        mGiveRecordPresenter.getGiveRecordList(1);
        page = 1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.give_record));
        mGiveRecordPresenter.takeView(this);
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGiveRecordPresenter.dropView();
    }

    @Override
    public void getGiveRecordListSuccess() {
    }

    @Override
    protected void createAdapter() {
        mAdapter = new GiveRecordAdapter(mRecyclerView);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isLoading = false;
        mGiveRecordPresenter.getGiveRecordList(1);
        page = 1;
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mGiveRecordPresenter.getGiveRecordList(1);
        page = 1;
    }

    @Override
    public void onLoadMore() {
        isLoading = false;
        // The page is incremented before the request, so after the first load a load-more asks for
        // page 2 and the next one for page 3. Refresh or retry resets it to 1.
        page++;
        mGiveRecordPresenter.getGiveRecordList(page);
    }
}
