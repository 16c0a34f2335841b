/*
 * Pull-to-refresh container from the cube ptr library, with the classic header swapped for a
 * LoadingHeader. setRefreshListener turns the start of a refresh into a RefreshListener call.
 * Every pull movement passes its percent to an optional OnRefreshPositionChangeListener.
 */
package cn.mivilio.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import cn.mivilio.base.widget.LoadingHeader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新布局，头部为 LoadingHeader 的逐帧动画
 */
public class FacePullToRefreshLayout extends PtrClassicFrameLayout {
    private OnRefreshPositionChangeListener mOnRefreshPositionChangeListener;

    public FacePullToRefreshLayout(Context context) {
        this(context, null);
    }

    public FacePullToRefreshLayout(Context context, AttributeSet attrs) {
        // Both shorter constructors end in the three-argument one, so the header swap happens
        // whether the layout is built in code or from XML.
        this(context, attrs, 0);
    }

    public FacePullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LoadingHeader header = new LoadingHeader(context);
        // Unregisters the classic header's handler so it no longer gets pull events once it is
        // replaced.
        removePtrUIHandler(getHeader());
        setHeaderView(header);
        // The new header must be registered as a UI handler to receive pull and refresh events;
        // setHeaderView only places it.
        addPtrUIHandler(header);
    }

    public void setRefreshListener(final RefreshListener refreshListener) {
        setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshListener.onRefresh(frame);
            }
        });
    }

    public void setOnRefreshPositionChangeListener(OnRefreshPositionChangeListener listener) {
        mOnRefreshPositionChangeListener = listener;
    }

    @Override
    protected void onPositionChange(boolean isInTouching, byte status, PtrIndicator ptrIndicator) {
        // Keeps the parent's own position handling, then reports the current percent if a listener
        // is set.
        super.onPositionChange(isInTouching, status, ptrIndicator);
        if (mOnRefreshPositionChangeListener != null) {
            mOnRefreshPositionChangeListener.onRefreshPositionChange(ptrIndicator.getCurrentPercent());
        }
    }

    public interface RefreshListener {
        void onRefresh(PtrFrameLayout frame);
    }
}
