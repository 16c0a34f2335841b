/*
 * Shows search results for one keyword as a set of tabs and lets the user start a new search from
 * the same screen. Arguments packed by newInstance are read only once the enter animation ends.
 * The store type and latlng go to tabPresenter, which answers through setTabs with the pages for
 * the ViewPager. A new search, from the button or the search field, is sent on RxBus, stored in
 * the SearchStoreKeywordHolder and passed to the hot-keyword presenter as a record. Both
 * presenters are attached in initView and detached in onDestroy, which also blanks the holder's
 * keyword.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.SearchEditTextView;
import cn.mivilio.base.widget.TitleBar;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.main.TabsAdapter;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;
import cn.mivilio.user.presenter.contract.TabsContract;
import cn.mivilio.user.utils.SearchStoreKeywordHolder;

import com.mivilio.domain.store.SearchKeywordEvent;
import com.mivilio.domain.store.SearchRecordEntity;
import com.mivilio.domain.store.StoreType;

import java.util.List;

import javax.inject.Inject;

public class SearchStoreResultFragment extends BaseFragment implements TabsContract.View, View.OnClickListener, HotSearchKeywordConstract.View, SearchEditTextView.OnClickSearchListener {
    @Inject
    TabsContract.Presenter tabPresenter;
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    @Inject
    HotSearchKeywordConstract.Presenter mHotSearchKeywordPresenter;
    @Inject
    SearchStoreKeywordHolder mSearchStoreKeywordHolder;
    private SearchEditTextView mSearchEditTextView;
    private StoreType mStoreType;
    private String keyword;
    private String latlng;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_search_store_result;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setDelegate(this);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);

        tabPresenter.takeView(this);
        mHotSearchKeywordPresenter.takeView(this);

        mSearchEditTextView = findViewById(R.id.et_search_content);

        tabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp);
        // Linking before any adapter exists works because the one-argument setupWithViewPager
        // keeps listening for adapter changes, so the tabs appear when setTabs installs the
        // adapter.
        tabLayout.setupWithViewPager(mViewPager);


    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_search).setOnClickListener(this);
        mSearchEditTextView.setOnClickSearchListener(this);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {


    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // With no arguments nothing is read and no tab request is made, so the ViewPager stays
        // empty.
        if (getArguments() != null) {
            mStoreType = (StoreType) getArguments().getSerializable(StoreType.class.getSimpleName());
            keyword = getArguments().getString("keyword");
            latlng = getArguments().getString("latlng");
            mSearchEditTextView.setText(keyword);
            mSearchStoreKeywordHolder.setKeyword(keyword);

            tabPresenter.getSearchSortTypeTabs(mStoreType, latlng);
        }
    }

    public static SearchStoreResultFragment newInstance(StoreType storeType, String keyword, String latlng) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onEnterAnimationEnd; the store type is stored
        // under its class's simple name.
        args.putSerializable(StoreType.class.getSimpleName(), storeType);
        args.putString("keyword", keyword);
        args.putString("latlng", latlng);
        SearchStoreResultFragment fragment = new SearchStoreResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabPresenter.dropView();
        mHotSearchKeywordPresenter.dropView();
        // Resets the holder so the keyword set in onEnterAnimationEnd or onSearch does not outlive
        // this fragment there.
        mSearchStoreKeywordHolder.setKeyword("");
    }

    //-----------------------------------tab fragment----------------------------------

    @Override
    public void setTabs(List<TabFragmentModel> result) {
        // The limit equals the tab count so visited pages stay loaded; with 3 tabs the pager keeps
        // up to 3 pages on each side of the current one.
        mViewPager.setOffscreenPageLimit(result.size());
        mViewPager.setAdapter(new TabsAdapter(getChildFragmentManager(), result));
    }

    //-----------------------------------搜索框相关------------------------------------


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_search:
                // Surrounding spaces are dropped, so "  noodles " is searched as "noodles"; an
                // empty field still triggers a search with "".
                onSearch(mSearchEditTextView.getText().toString().trim());
                break;
        }
    }

    @Override
    public void hotSearchKeywordsSuccess(List<SearchRecordEntity> records) {

    }


    @Override
    public void onSearch(String content) {
        RxBus.send(new SearchKeywordEvent(content));
        mSearchStoreKeywordHolder.setKeyword(content);
        mHotSearchKeywordPresenter.addLocationSearchRecord(content);
    }
}
