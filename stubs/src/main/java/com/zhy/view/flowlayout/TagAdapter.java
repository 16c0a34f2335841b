/*
 * Supplies tag data and views; a data change runs a single Runnable, not the library's
 * OnDataChangedListener.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Working replacement of FlowLayout's TagAdapter (served by no registry): the tags' data and views.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
