/*
 * Contract for presenters that attach to a view with takeView and release it with dropView.
 */
package cn.mivilio.base.view;

public interface BasePresenter<T> {
    /**
     * 关联view
     */
    void takeView(T baseView);

    /**
     * 脱离view
     */
    void dropView();

}
