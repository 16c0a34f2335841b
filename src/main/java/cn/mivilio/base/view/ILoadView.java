/*
 * View states for loading content (loading, content, empty and failure), plus an isShowLoading
 * query.
 */
package cn.mivilio.base.view;

public interface ILoadView extends BaseView{

    boolean isShowLoading();

    /**
     * 显示Loading界面
     */
    void showLoadingView();

    /**
     * 加载到了正常的内容
     */
    void showContentView();

    /**
     * 加载到了空内容
     */
    void showEmptyView();

    /**
     * 加载失败
     */
    void showFailView(String errorMsg);
}
