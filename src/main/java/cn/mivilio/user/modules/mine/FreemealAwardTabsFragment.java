/*
 * Shows the free-meal award screen: a tab strip filled from the tabs presenter, under the layout's
 * own title bar whose right-hand text opens the transfer records. initView finds the views and
 * attaches the presenter. processLogic then requests the free-meal award tabs, and setTabs
 * receives them and builds the tab adapter.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.TabViewLayout;
import cn.mivilio.base.widget.TitleBar;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.freemeal.GiveRecordFragment;
import cn.mivilio.user.modules.main.TabsAdapter;
import cn.mivilio.user.presenter.contract.TabsContract;

import java.util.List;

import javax.inject.Inject;

/**
 * 免单奖励标签页
 *
 */
public class FreemealAwardTabsFragment extends BaseFragment implements TabsContract.View {

    @Inject
    TabsContract.Presenter mTabPresenter;
    TabsAdapter mTabsAdapter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_freemeal_award_tabs;
    }

    private TabViewLayout mTabViewLayout;

    @Override
    protected TopBarType getTopBarType() {
        // No top bar from the base class, because the layout provides its own title_bar, assigned
        // to the inherited mTitleBar in initView.
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTabViewLayout = findViewById(R.id.tab_view_layout);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setRightText(getString(R.string.transfer_record));

        // Runs after mTitleBar is found, since the title bar is passed to the status bar call.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);
        mTabPresenter.takeView(this);

    }

    @Override
    protected void setListener() {
        // Sets this fragment as the title bar delegate, so a tap on the right text calls
        // onClickRightCtv.
        mTitleBar.setDelegate(this);
    }

    @Override
    public void onClickRightCtv() {
        start(GiveRecordFragment.newInstance());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Asks for the tabs; the answer arrives later in setTabs.
        mTabPresenter.getFreemealAwardTabs();
    }

    @Override
    public void setTabs(List<TabFragmentModel> tabFragmentModels) {
        // Uses the child fragment manager because the tab pages live inside this fragment; every
        // call builds a new adapter that replaces the previous one.
        mTabsAdapter = new TabsAdapter(getChildFragmentManager(), tabFragmentModels);
        mTabViewLayout.setAdapter(mTabsAdapter);
    }
}
