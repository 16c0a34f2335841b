/*
 * Shows the order screen: a title bar, a tab strip and a swipeable pager whose pages are fragments
 * supplied by the injected tabs presenter. initView attaches this fragment to the presenter and
 * asks it for the order tabs, which come back through setTabs to build the pager; onDestroy
 * detaches it again. Each time the fragment becomes visible it shows the tabs if a user is logged
 * in, and otherwise an empty layout with a login button. Every page switch posts a
 * RefreshOrderEvent on RxBus.
 */
package cn.mivilio.user.modules.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import cn.mivilio.base.adapter.AppFragmentPagerAdapter;
import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.presenter.contract.TabsContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.order.RefreshOrderEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单
 */

public class OrderFragment extends BaseFragment implements TabsContract.View {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    /**
     * The presenter is attached before getOrderTabFragmentList so that the tab list can be
     * delivered to this view through setTabs. The tab and pager views are looked up before that
     * request so they are ready when setTabs uses them.
     */
    @Override
    protected void initView(Bundle state) {
        setSwipeBackEnable(false);
        mTabsPresenter.takeView(this);
        mTitleBar.setLeftDrawable(null);
        setTitle(getString(R.string.order));
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp);

        mTabsPresenter.getOrderTabFragmentList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initView and runs after the base teardown.
        mTabsPresenter.dropView();
    }

    @Override
    protected void setLoadingAndRetryManager(Object target) {
        mLoadingManager = LoadingAndRetryManager.generate(target, new
                OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {

            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.fragment_no_login;
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                Button btnGotoLogin = emptyView.findViewById(R.id.btn_goto_login);
                btnGotoLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login screen is started only through a parent MainFragment; when the
                        // parent is some other fragment or there is none, the click does nothing.
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null && parentFragment instanceof MainFragment) {
                            //启动登录
                            ((MainFragment) parentFragment).start(LoginFragment.newInstance(LoginType.BY_SMSCODE));
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every page change with no page index attached, so every listener for
                // RefreshOrderEvent reacts no matter which tab was picked.
                RxBus.send(new RefreshOrderEvent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Checked each time the fragment becomes visible, so a user who logs in elsewhere and
        // comes back sees the tabs instead of the login prompt without the fragment being
        // recreated.
        if (LoginInfoHolder.newInstance().isUserLogin()) {
            showContent();
        } else {
            showEmpty();
        }
    }

    @Override
    public void setTabs(List<TabFragmentModel> tabs) {
        // Each page is the fragment held by its tab model, and its title is the model's name. The
        // offscreen limit set next is tabs.size() - 1, so with 4 tabs it is 3 and all pages stay
        // loaded. ViewPager treats a value below 1, such as the -1 from an empty list, as its
        // default of 1.
        mViewPager.setAdapter(new AppFragmentPagerAdapter<TabFragmentModel>(getChildFragmentManager
                (), tabs) {
            @Override
            public Fragment createItem(int position) {
                return data.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return data.get(position).getName();
            }
        });
        //把所有tab都设为初始化的时候就加载
        mViewPager.setOffscreenPageLimit(tabs.size() - 1);
        // Linked after the adapter is set, so the tabs take their labels from the adapter's page
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    /**
     * Left non-private so that OrderFragment_MembersInjector can assign it. It has to be set
     * before initView runs, because initView calls it straight away.
     */
    @Inject
    TabsContract.Presenter mTabsPresenter;

}
