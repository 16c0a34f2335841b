/*
 * Pairs a View with one no-argument success callback and a Presenter whose onCountClick takes a
 * product id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface ProductCountClickContract {
    interface View extends BaseView {
        void onCountClickSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void onCountClick(int productId);
    }
}
