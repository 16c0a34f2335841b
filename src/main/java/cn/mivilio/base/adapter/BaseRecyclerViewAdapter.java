/*
 * Base adapter where the view type doubles as the layout resource to inflate. onCreateViewHolder
 * inflates viewType, and onBindViewHolder passes the holder's helper, the position and the data
 * element to the subclass's fillData. Data changes are announced on this adapter, and the
 * HeaderAndFooterAdapter mirrors them through an observer it registers. Click listeners stored
 * here are read at click time by BaseRecyclerViewHolder and BaseViewHolderHelper.
 */
package cn.mivilio.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的通用适配器。条目布局即 viewType：构造时给出，或由子类的 getItemViewType 按位置返回。
 * 列表尾部的 footer 由 getHeaderAndFooterAdapter 包装后提供，它排在数据之后，所以位置与数据下标一致。
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected Context mContext;
    protected RecyclerView mRecyclerView;
    /**
     * Starts empty so the count is 0 before any setData; setData and clear keep it non-null.
     */
    protected List<T> mData = new ArrayList<>();
    /**
     * 选中的位置，-1 表示没有
     */
    protected int mCheckedPosition = -1;
    private final int mDefaultItemLayoutId;
    OnRVItemClickListener mOnRVItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;

    public BaseRecyclerViewAdapter(RecyclerView recyclerView) {
        this(recyclerView, 0);
    }

    public BaseRecyclerViewAdapter(RecyclerView recyclerView, @LayoutRes int defaultItemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked on every call, so a missing layout surfaces at the first layout pass, not at
        // construction.
        if (mDefaultItemLayoutId == 0) {
            throw new IllegalStateException("请在构造方法中传入条目布局，或在子类中重写 getItemViewType");
        }
        return mDefaultItemLayoutId;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When the wrapper is used, footer types never reach here because it builds their holders
        // itself.
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new BaseRecyclerViewHolder(this, mRecyclerView, itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, getItem(position));
    }

    protected abstract void fillData(BaseViewHolderHelper helper, int position, T model);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Returns null for an empty list instead of throwing IndexOutOfBoundsException.
     */
    public T getLastItem() {
        return getItemCount() > 0 ? getItem(getItemCount() - 1) : null;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 替换数据。传入的列表即为适配器的数据，之后对它的修改在刷新后可见；null 视为空列表
     */
    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChangedWrapper();
    }

    public void addMoreData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        // The insert is announced from the old size: 10 items plus 5 new ones notifies positions
        // 10 to 14 and leaves the first 10 unbound.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        mData.clear();
        notifyDataSetChangedWrapper();
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    /**
     * 改变选中的位置，刷新原来的和新的选中条目
     */
    public void setCheckedPosition(int checkedPosition) {
        // Moving from 2 to 5 refreshes 2 and 5, 2 to 2 refreshes 2 once, and 2 to -1 refreshes
        // only 2.
        int previous = mCheckedPosition;
        mCheckedPosition = checkedPosition;
        if (previous != -1) notifyItemChangedWrapper(previous);
        if (checkedPosition != -1 && checkedPosition != previous) notifyItemChangedWrapper(checkedPosition);
    }

    /**
     * 包装适配器监听着本适配器，所以刷新本适配器即刷新了包装适配器
     */
    public void notifyDataSetChangedWrapper() {
        notifyDataSetChanged();
    }

    public void notifyItemChangedWrapper(int position) {
        notifyItemChanged(position);
    }

    public void setOnRVItemClickListener(OnRVItemClickListener onRVItemClickListener) {
        mOnRVItemClickListener = onRVItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * 交给 RecyclerView 的是这个包装适配器，footer 才能显示
     */
    public HeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        // One wrapper per adapter, created on first use, so footers and the adapter given to the
        // RecyclerView are the same object.
        if (mHeaderAndFooterAdapter == null) mHeaderAndFooterAdapter = new HeaderAndFooterAdapter(this);
        return mHeaderAndFooterAdapter;
    }

    public void addFooterView(View footerView) {
        getHeaderAndFooterAdapter().addFooterView(footerView);
    }

    /**
     * 在被包装适配器的条目之后加上 footer。footer 的 viewType 是各不相同的负数，所以包装可以嵌套
     */
    public static class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Shared by every wrapper, so footer types run -1, -2, -3 and on without repeating;
         * BaseDivider skips these negative types.
         */
        private static int sNextFooterType = -1;
        private final RecyclerView.Adapter mInnerAdapter;
        private final List<View> mFooterViews = new ArrayList<>();
        private final List<Integer> mFooterTypes = new ArrayList<>();

        public HeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter) {
            mInnerAdapter = innerAdapter;
            // Changes are re-announced with the same positions, which stay valid because footers
            // follow all inner items.
            innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is forwarded as a full refresh, not as a move.
                    notifyDataSetChanged();
                }
            });
        }

        public void addFooterView(View footerView) {
            mFooterViews.add(footerView);
            mFooterTypes.add(sNextFooterType--);
            // The new footer is last: 10 items and no earlier footer make the count 11, so
            // position 10 is announced.
            notifyItemInserted(getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            return mInnerAdapter.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int footer = position - mInnerAdapter.getItemCount();
            // With 10 inner items, position 10 maps to the first footer's type and 11 to the
            // second.
            return footer >= 0 ? mFooterTypes.get(footer) : mInnerAdapter.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int footer = mFooterTypes.indexOf(viewType);
            if (footer >= 0) return new RecyclerView.ViewHolder(mFooterViews.get(footer)) {
            };
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Footer views are fixed, so nothing is bound for them.
            if (position < mInnerAdapter.getItemCount()) mInnerAdapter.onBindViewHolder(holder, position);
        }
    }
}
