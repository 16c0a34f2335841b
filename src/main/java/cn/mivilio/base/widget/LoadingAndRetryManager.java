package cn.mivilio.base.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.mivilio.base.R;

/**
 * 在内容视图的位置放一个 FrameLayout，里面是内容视图和加载中、重试、空数据三个视图，同一时间只显示其中一个。
 * 生成时显示内容视图
 */
public class LoadingAndRetryManager {
    private final View mContentView;
    private final View mLoadingView;
    private final View mRetryView;
    private final View mEmptyView;

    private LoadingAndRetryManager(View contentView, OnLoadingAndRetryListener listener) {
        mContentView = contentView;
        ViewGroup parent = (ViewGroup) contentView.getParent();
        FrameLayout layout = new FrameLayout(contentView.getContext());
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeView(contentView);
        parent.addView(layout, index, params);
        layout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingView = add(layout, listener.generateLoadingLayoutId(), R.layout.layout_base_loading);
        mRetryView = add(layout, listener.generateRetryLayoutId(), R.layout.layout_base_retry);
        mEmptyView = add(layout, listener.generateEmptyLayoutId(), R.layout.layout_base_empty);
        listener.setRetryEvent(mRetryView);
        listener.setEmptyEvent(mEmptyView);
        showContent();
    }

    /**
     * target 为要被替换的内容视图，它须已在某个父布局中
     */
    public static LoadingAndRetryManager generate(Object target, OnLoadingAndRetryListener listener) {
        return new LoadingAndRetryManager((View) target, listener);
    }

    private static View add(FrameLayout layout, int layoutId, int defaultLayoutId) {
        View view = LayoutInflater.from(layout.getContext()).inflate(layoutId != 0 ? layoutId : defaultLayoutId, layout, false);
        layout.addView(view);
        return view;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showRetry() {
        show(mRetryView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showContent() {
        show(mContentView);
    }

    private void show(View shown) {
        for (View view : new View[]{mContentView, mLoadingView, mRetryView, mEmptyView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
