/*
 * Tracks a vertical list that has a sticky category bar on top. The helper adds itself as a scroll
 * listener when it is built, so a single newInstance call is all the setup needed. On each scroll
 * event it finds the first item whose bottom edge lies below the bar height that the delegate
 * reports, then passes that position to dragging or settling according to the scroll state.
 * Scrolls that happen while the state is idle reach neither callback. smoothScrollToPosition only
 * works when the list uses a LinearLayoutManager.
 */
package cn.mivilio.base.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 带吸顶分类栏的竖直列表：报告被拖动或惯性滚动时的第一个可见条目，并能平滑滚动到某个条目
 */
public class RVVerticalScrollHelper extends RecyclerView.OnScrollListener {
    private final RecyclerView mRecyclerView;
    private final SimpleDelegate mDelegate;

    private RVVerticalScrollHelper(RecyclerView recyclerView, SimpleDelegate delegate) {
        mRecyclerView = recyclerView;
        mDelegate = delegate;
        // From here on the helper stays attached to this RecyclerView as a listener.
        recyclerView.addOnScrollListener(this);
    }

    public static RVVerticalScrollHelper newInstance(RecyclerView recyclerView, SimpleDelegate delegate) {
        return new RVVerticalScrollHelper(recyclerView, delegate);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int first = findFirstVisibleItemPosition();
        // An empty list, or one whose children are all covered or negative-typed, leaves the
        // delegate uncalled.
        if (first == RecyclerView.NO_POSITION) return;
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            mDelegate.dragging(first);
        } else if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            mDelegate.settling(first);
        }
    }

    /**
     * 第一个没有被吸顶分类栏完全盖住的条目，footer 不算
     */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
            // Negative view types are skipped. The bottom edge is compared in pixels with the bar
            // height. Example: with a height of 120, a child spanning 0–100 is covered and
            // skipped, and the next child spanning 100–300 is returned.
            if (holder.getItemViewType() >= 0 && child.getBottom() > mDelegate.getCategoryHeight()) {
                // getAdapterPosition can be NO_POSITION while an adapter update is pending, in
                // which case onScrolled returns early.
                return holder.getAdapterPosition();
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 滚动到条目连同它上方的分类栏贴在列表顶部
     */
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines up the target item's top edge with the top of the list.
                return SNAP_TO_START;
            }
        };
        // The cast throws ClassCastException when the layout manager is not a LinearLayoutManager.
        scroller.setTargetPosition(position);
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).startSmoothScroll(scroller);
    }

    /**
     * Subclasses must supply the bar height in pixels. dragging and settling do nothing unless
     * they are overridden.
     */
    public abstract static class SimpleDelegate {

        public abstract int getCategoryHeight();

        public void dragging(int firstVisibleItem) {
        }

        public void settling(int firstVisibleItem) {
        }
    }
}
