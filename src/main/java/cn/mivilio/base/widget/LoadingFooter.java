/*
 * Provides the load-more footer for a list: a state text and a loading indicator inside a
 * FrameLayout that starts hidden. The footer callbacks switch between three looks. onLoadingMore
 * shows the whole footer with the indicator and the loading text, and onSetNoMore(true) shows the
 * footer with only the done text. onLoadMoreComplete hides the indicator and text while leaving
 * the footer itself visible. Both strings are read through AppManager.getApp().
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.mivilio.base.R;
import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.widget.progressindicator.AVLoadingIndicatorView;

/**
 * 获取更多 footer
 *
 */
public class LoadingFooter extends FrameLayout implements CustomFooterViewCallBack {


    private TextView mTvStateView;
    private AVLoadingIndicatorView mLoadingIndicatorView;

    public LoadingFooter(Context context) {
        super(context);
        initView();
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setBackgroundColor(getResources().getColor(R.color.windowBackground));
        setLayoutParams(layoutParams);
        LayoutInflater.from(getContext()).inflate(R.layout.pull_to_loading_foot, this, true);
        mTvStateView = findViewById(R.id.tv_state);
        mLoadingIndicatorView = findViewById(R.id.loading_view);
        // Hidden until the first load-more or no-more callback makes the footer visible.
        setVisibility(GONE);
    }

    @Override
    public void onLoadingMore(View yourFooterView) {
        loadAnimationView();
    }

    @Override
    public void onLoadMoreComplete(View yourFooterView) {
        // Only the children are hidden, so the footer keeps its visible state and background
        // color.
        mLoadingIndicatorView.setVisibility(GONE);
        mTvStateView.setVisibility(GONE);
    }


    /**
     * Shows the done text when noMore is true; otherwise clears the indicator and text.
     */
    @Override
    public void onSetNoMore(View yourFooterView, boolean noMore) {
        if (noMore) {
            setStateViewText(AppManager.getApp().getString(R.string.loading_done));
        } else {
            onLoadMoreComplete(yourFooterView);
        }
    }


    private void loadAnimationView() {
        // Sets the footer visible first because initView left it GONE.
        setVisibility(VISIBLE);
        mLoadingIndicatorView.setVisibility(VISIBLE);
        mTvStateView.setVisibility(VISIBLE);
        mTvStateView.setText(AppManager.getApp().getString(R.string.loading));
    }


    private void setStateViewText(String stateViewText) {
        setVisibility(VISIBLE);
        // The indicator is hidden so the final state shows text only, unlike loadAnimationView.
        mLoadingIndicatorView.setVisibility(GONE);
        mTvStateView.setVisibility(VISIBLE);
        mTvStateView.setText(stateViewText);
    }

}
