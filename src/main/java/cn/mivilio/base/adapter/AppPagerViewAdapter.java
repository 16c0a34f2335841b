/*
 * Pages a ViewPager with plain Views. instantiateItem asks newView for a fresh View, adds it to
 * the container and returns that same View as the page key. That is why isViewFromObject is an
 * identity check and destroyItem removes the object as a View.
 */
package cn.mivilio.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 每页一个 View，由 newView 创建
 */
public abstract class AppPagerViewAdapter<T> extends PagerAdapter {
    protected List<T> mData;

    public AppPagerViewAdapter(List<T> data) {
        mData = data;
    }

    public abstract View newView(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = newView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
