/*
 * Holds one item view with its helper and becomes the item view's click listener, so a tap on the
 * whole item reaches the adapter's OnRVItemClickListener.
 */
package cn.mivilio.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目的 ViewHolder，点击整条时回调适配器的 OnRVItemClickListener
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final BaseRecyclerViewAdapter mAdapter;
    private final BaseViewHolderHelper mViewHolderHelper;

    public BaseRecyclerViewHolder(BaseRecyclerViewAdapter adapter, RecyclerView recyclerView, View itemView) {
        super(itemView);
        mAdapter = adapter;
        mViewHolderHelper = new BaseViewHolderHelper(adapter, recyclerView, this);
        itemView.setOnClickListener(this);
    }

    public BaseViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it can be set after items appear. A click without
        // a position, for example during removal, is ignored.
        OnRVItemClickListener listener = mAdapter.mOnRVItemClickListener;
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onRVItemClick(mViewHolderHelper.mRecyclerView, v, getAdapterPosition());
        }
    }
}
