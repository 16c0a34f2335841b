/*
 * Contract every MVP view meets: supply a Context, react to an expired token, and bind Rx streams
 * to its lifecycle.
 */
package cn.mivilio.base.view;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * BaseView，表示所有MVP中的View
 */
public interface BaseView {

    Context context();

    void tokenExpired(String message);

    <T> LifecycleTransformer<T> bindLifecycle();
}
