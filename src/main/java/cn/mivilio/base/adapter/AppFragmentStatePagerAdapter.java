/*
 * Uses the same one-Fragment-per-element scheme on FragmentStatePagerAdapter. That class keeps
 * only saved state for pages that leave, so createItem can run again for a position that was shown
 * before.
 */
package cn.mivilio.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 同 AppFragmentPagerAdapter，离开的页面不保留 Fragment 实例
 */
public abstract class AppFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {
    protected List<T> data;

    public AppFragmentStatePagerAdapter(FragmentManager fm, List<T> data) {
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
