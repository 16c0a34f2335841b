/*
 * Callback for a click on a view inside a list item, given the parent, that child view and the
 * item position.
 */
package cn.mivilio.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 条目中子控件的点击，子控件由 BaseViewHolderHelper.setItemChildClickListener 注册
 */
public interface OnItemChildClickListener {

    void onItemChildClick(ViewGroup parent, View childView, int position);
}
