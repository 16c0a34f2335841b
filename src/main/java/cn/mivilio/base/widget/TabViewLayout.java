/*
 * Stacks a fixed-mode TabLayout above a ViewPager that it builds itself, and setAdapter links the
 * two so the tabs follow the pages.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 上方标签、下方分页，标签的标题取自适配器的 getPageTitle
 */
public class TabViewLayout extends LinearLayout {
    private final TabLayout mTabLayout;
    private final ViewPager mViewPager;

    public TabViewLayout(Context context) {
        this(context, null);
    }

    public TabViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabLayout = new TabLayout(context);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        addView(mTabLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mViewPager = new ViewPager(context);
        // A ViewPager needs an id of its own to keep its pages' saved state; generateViewId
        // supplies one that is unique in the process.
        mViewPager.setId(generateViewId());
        // Height 0 with weight 1 lets the pager take all the height left below the tabs.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // Keeps every page alive off screen; the adapter must not be null, and its count is read
        // only at this call.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // Runs after the adapter is set, so the tabs are built from it, with its page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
