/*
 * Lets the user choose a store search keyword, either typed into the search field or tapped from a
 * list of keyword records loaded by the presenter. Both routes open SearchStoreResultFragment with
 * the store type and location read from the arguments. Only a typed search saves its keyword
 * through the presenter first. The list loads once after the enter animation and again each time
 * the fragment becomes visible afterwards, and the clear icon empties the records after a
 * confirmation and reloads them.
 */
package cn.mivilio.user.modules.store;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnItemChildClickListener;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.SearchEditTextView;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentInputSearchKeywordBinding;
import cn.mivilio.user.modules.store.adapter.SearchKeywordsRecordAdapter;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;

import com.mivilio.domain.store.SearchRecordEntity;
import com.mivilio.domain.store.StoreType;

import java.util.List;

import javax.inject.Inject;

public class InputSearchKeywordFragment extends BaseBindingFragment<FragmentInputSearchKeywordBinding> implements
        HotSearchKeywordConstract.View, SearchKeywordsRecordAdapter.OnTagClickListener, OnItemChildClickListener,
        SearchEditTextView.OnClickSearchListener, View.OnClickListener {

    /**
     * Injected by the members injector and attached as this fragment's presenter in initView.
     */
    @Inject
    HotSearchKeywordConstract.Presenter mPresenter;

    SearchKeywordsRecordAdapter mAdapter;

    /**
     * Both the store type and latlng are null until onEnterAnimationEnd reads them, and they are
     * passed unchanged to every result fragment.
     */
    private StoreType mStoreType;
    private SearchEditTextView etSearchContent;

    /**
     * Stays true until the first load, so onSupportVisible does not load before the arguments are
     * read. After that, each return to visible, such as coming back from a result page, reloads
     * the list.
     */
    private boolean isShowing = true;

    private String latlng;

    /**
     * The "latlng" key must match the one read in onEnterAnimationEnd.
     */
    public static InputSearchKeywordFragment newInstance(StoreType storeType, String latlng) {
        Bundle args = new Bundle();
        args.putSerializable(StoreType.class.getSimpleName(), storeType);
        args.putString("latlng", latlng);
        InputSearchKeywordFragment fragment = new InputSearchKeywordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_input_search_keyword;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mBinding.titleBar);
        etSearchContent = findViewById(R.id.et_search_content);
        mBinding.titleBar.setDelegate(this);
        mPresenter.takeView(this);
        // The adapter gets the recycler view when it is built, then is set on that view.
        mAdapter = new SearchKeywordsRecordAdapter(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Without arguments nothing loads and isShowing stays true, so onSupportVisible never
        // loads either.
        if (getArguments() != null) {
            mStoreType = (StoreType) getArguments().getSerializable(StoreType.class.getSimpleName());
            latlng = getArguments().getString("latlng");
            mPresenter.getHotSearchKeywords();
            isShowing = false;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isShowing) {
            mPresenter.getHotSearchKeywords();
        }
    }

    @Override
    protected void setListener() {
        mAdapter.setOnTagClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.etSearchContent.setOnClickSearchListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void hotSearchKeywordsSuccess(List<SearchRecordEntity> list) {
        // Replaces the adapter's data with the list the presenter returned.
        mAdapter.setData(list);
    }

    @Override
    public void onTagClick(String keyword) {
        // A tapped keyword opens the results directly and is not added to the records.
        start(SearchStoreResultFragment.newInstance(mStoreType, keyword, latlng));
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            // Only the clear icon is handled; clicks on any other child view are ignored.
            case R.id.iv_clean: {
                new AlertDialog.Builder(getContext())
                        .setMessage("确定要清空记录吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Clears the records before reloading, so the reload returns the
                                // list without them.
                                mPresenter.cleanLocationSearchRecord();
                                mPresenter.getHotSearchKeywords();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            }
        }
    }

    @Override
    public void onSearch(String keyword) {
        // Hides the keyboard before leaving this page, then saves the keyword before opening its
        // results.
        hideSoftInput();
        mPresenter.addLocationSearchRecord(keyword);
        start(SearchStoreResultFragment.newInstance(mStoreType, keyword, latlng));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_search) {
            // The text is trimmed, so leading and trailing spaces are neither saved nor searched.
            onSearch(etSearchContent.getText().toString().trim());

        }
    }
}
