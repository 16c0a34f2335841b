/*
 * Callback for a click on a whole RecyclerView item, given its parent, view and position.
 */
package cn.mivilio.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView 条目点击
 */
public interface OnRVItemClickListener {

    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
