package cn.mivilio.base.widget;

import android.view.View;

/**
 * LoadingAndRetryManager 的布局与事件。generate*LayoutId 返回 0 时使用默认布局；
 * 默认的重试布局中按钮的 id 为 id_btn_retry
 */
public abstract class OnLoadingAndRetryListener {

    public abstract void setRetryEvent(View retryView);

    public void setEmptyEvent(View emptyView) {
    }

    public int generateLoadingLayoutId() {
        return 0;
    }

    public int generateRetryLayoutId() {
        return 0;
    }

    public int generateEmptyLayoutId() {
        return 0;
    }
}
