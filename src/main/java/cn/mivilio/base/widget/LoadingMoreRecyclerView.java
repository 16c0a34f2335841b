/*
 * Sets up an XRecyclerView with a LoadingFooter, which is passed to setFootView both as the footer
 * view and as its callback.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 加载更多的recycleview
 */

public class LoadingMoreRecyclerView extends XRecyclerView {

    private LoadingFooter jiMiLoadingFooter;

    public LoadingMoreRecyclerView(Context context) {
        super(context);
        initView();
    }

    public LoadingMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        jiMiLoadingFooter = new LoadingFooter(getContext());
        setFootView(jiMiLoadingFooter, jiMiLoadingFooter);

    }

    @Override
    public void setLoadingMoreEnabled(boolean enabled) {
        // Writes the inherited flag directly rather than calling the superclass method; when
        // loading more is disabled, the footer's indicator and text are hidden right away.
        loadingMoreEnabled = enabled;
        if (!enabled) {
            jiMiLoadingFooter.onLoadMoreComplete(jiMiLoadingFooter);

        }
    }


}
