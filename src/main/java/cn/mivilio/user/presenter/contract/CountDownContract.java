/*
 * Pairs a View that is told each count value and the end of counting with a Presenter offering
 * countDown, count and dispose, all typed to that View.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

public interface CountDownContract {

    interface View extends BaseView {

        void count(long times);

        void endCount();

    }

    interface Presenter extends BasePresenter<View> {

        void countDown(long times);

        void count(long times);

        void dispose();

    }

}
