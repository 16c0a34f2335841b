/*
 * Callbacks a paged list view receives: replace or append items, signal that a refresh or
 * load-more finished, and handle empty or exhausted results, on top of ILoadView's states.
 */
package cn.mivilio.base.view;

import java.util.List;

public interface ILoadPageListDataView<M> extends ILoadView {

    /**
     * 刷新列表数据到界面
     */
    void onRefreshDataToUI(List<M> result);

    /**
     * 加载更多列表数据到界面
     */
    void onLoadMoreDataToUI(List<M> result);

    /**
     * 刷新完成
     */
    void onRefreshComplete();

    /**
     * 加载更多完成
     */
    void onLoadComplete();

    /**
     * 加载到了空的数据
     */
    void onNoDate();

    /**
     * 刷新或者加载更多完毕
     */
    void onNoMoreLoad();
}
