package cn.mivilio.base.widget;

import android.view.View;

/**
 * XRecyclerView 加载更多时 footer 的状态回调
 */
public interface CustomFooterViewCallBack {

    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
