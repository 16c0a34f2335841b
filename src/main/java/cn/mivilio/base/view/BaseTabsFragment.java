/*
 * Fragment with a TabLayout over a ViewPager whose pages come from a list of TabFragmentModel.
 * initView finds both views, so setTabs must run after it. setTabs builds a pager adapter that
 * takes each page's fragment and title from the model at that position, then links the tabs to the
 * pager. setListener forwards page selections to onPageSelectedEvent, an empty hook for
 * subclasses.
 */
package cn.mivilio.base.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.mivilio.base.R;
import cn.mivilio.base.adapter.AppFragmentPagerAdapter;
import cn.mivilio.base.model.TabFragmentModel;

import java.util.List;

public class BaseTabsFragment extends BaseFragment {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp);
    }

    public void setTabs(List<TabFragmentModel> models) {
        mViewPager.setAdapter(new AppFragmentPagerAdapter<TabFragmentModel>(getChildFragmentManager(),
                models) {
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
        // The offscreen limit equals the tab count, so with 4 tabs every page stays created while
        // the user switches between them.
        mViewPager.setOffscreenPageLimit(models.size());
        // Runs after the adapter is set so the tabs are built from its page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageSelectedEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Called with the selected index on each page change; empty by default.
     */
    protected void onPageSelectedEvent(int position) {

    }

}
