/*
 * Callback from FacePullToRefreshLayout, called on every pull movement with the pull's percent.
 */
package cn.mivilio.base.widget.pulltorefresh;

/**
 * 下拉的进度：0 为未下拉，1 为到达刷新的位置，继续下拉会大于 1
 */
public interface OnRefreshPositionChangeListener {

    void onRefreshPositionChange(float percent);
}
