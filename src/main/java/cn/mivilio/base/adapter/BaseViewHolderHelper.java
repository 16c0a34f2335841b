/*
 * One helper belongs to each BaseRecyclerViewHolder and is created in its constructor. fillData
 * uses it to reach the item's children by id, and views it finds are kept in a SparseArray for the
 * holder's life, so repeated binds skip findViewById. The setters are thin wrappers over that
 * lookup. Child clicks route through this object's onClick to the adapter's
 * OnItemChildClickListener.
 */
package cn.mivilio.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.base.utils.image.ImageLoader;

/**
 * 条目视图的帮助类：按 id 缓存子控件，并给它们设值
 */
public class BaseViewHolderHelper implements View.OnClickListener {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final BaseRecyclerViewAdapter mAdapter;
    final RecyclerView mRecyclerView;
    private final BaseRecyclerViewHolder mRecyclerViewHolder;
    private final Context mContext;

    BaseViewHolderHelper(BaseRecyclerViewAdapter adapter, RecyclerView recyclerView, BaseRecyclerViewHolder holder) {
        mAdapter = adapter;
        mRecyclerView = recyclerView;
        mRecyclerViewHolder = holder;
        mContext = holder.itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A missing id stores null, which reads back as absent, so the next call searches for it
        // again.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mRecyclerViewHolder.itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong type fails with ClassCastException where the result is
        // assigned.
        return (T) view;
    }

    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return getView(viewId);
    }

    public View getConvertView() {
        return mRecyclerViewHolder.itemView;
    }

    public BaseRecyclerViewHolder getRecyclerViewHolder() {
        return mRecyclerViewHolder;
    }

    /**
     * 点击该子控件时回调适配器的 OnItemChildClickListener
     */
    public void setItemChildClickListener(@IdRes int viewId) {
        // Makes this helper the child's listener, replacing any listener set on it earlier.
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OnItemChildClickListener listener = mAdapter.mOnItemChildClickListener;
        // Read at click time, and clicks without a position are dropped; the position reported is
        // the whole item's.
        if (listener != null && mRecyclerViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemChildClick(mRecyclerView, v, mRecyclerViewHolder.getAdapterPosition());
        }
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
    }

    public void setText(@IdRes int viewId, @StringRes int stringResId) {
        getTextView(viewId).setText(stringResId);
    }

    public void setVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    public void setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
    }

    public void setTextColor(@IdRes int viewId, int color) {
        getTextView(viewId).setTextColor(color);
    }

    /**
     * The colour resource is resolved through the item view's Context before being applied.
     */
    public void setTextColorRes(@IdRes int viewId, @ColorRes int colorResId) {
        setTextColor(viewId, ContextCompat.getColor(mContext, colorResId));
    }

    public void setBackgroundColor(@IdRes int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    public void setBackgroundColorRes(@IdRes int viewId, @ColorRes int colorResId) {
        setBackgroundColor(viewId, ContextCompat.getColor(mContext, colorResId));
    }

    public void setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
    }

    public void displayImageByUrl(@IdRes int viewId, String url) {
        // Loading is left to the ImageLoader singleton, which is given this item's Context.
        ImageLoader.getInstance().displayImage(mContext, url, getImageView(viewId));
    }
}
