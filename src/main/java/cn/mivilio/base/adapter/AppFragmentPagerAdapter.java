/*
 * Feeds a ViewPager with one Fragment per element of data. getCount is the list size, and getItem
 * hands off to the subclass's createItem, which FragmentPagerAdapter calls only when it holds no
 * Fragment for that page yet.
 */
package cn.mivilio.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 每页一个 Fragment，页数即数据条数
 */
public abstract class AppFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    protected List<T> data;

    public AppFragmentPagerAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        this.data = data;
    }

    public abstract Fragment createItem(int position);

    @Override
    public Fragment getItem(int position) {
        return createItem(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
