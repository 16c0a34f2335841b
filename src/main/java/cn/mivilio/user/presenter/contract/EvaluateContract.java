/*
 * Pairs a Presenter that takes a whole EvalOrderBody with a View that is told of success without
 * any result data.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.order.EvalOrderBody;

public interface EvaluateContract {

    interface View extends BaseView {

        void evaluateSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void evaluate(EvalOrderBody evalOrderBody);

    }

}
