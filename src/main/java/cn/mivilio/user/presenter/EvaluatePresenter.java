/*
 * Sends an order evaluation to the order API and tells the attached view when the server accepts
 * it. The NullEntity response body is ignored; the view receives only a success signal. The call
 * is skipped when no view is attached, and emissions arrive on the main thread under the view's
 * lifecycle binding.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.EvaluateContract;

import com.mivilio.domain.order.EvalOrderBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EvaluatePresenter implements EvaluateContract.Presenter {

    private EvaluateContract.View mView;

    @Inject
    public EvaluatePresenter() {
    }

    @Override
    public void evaluate(EvalOrderBody evalOrder) {

        if (mView == null) {
            return;
        }
        ApiClient.getOrderApi()
                .evalOrder(evalOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.evaluateSuccess();
                    }
                });

    }

    @Override
    public void takeView(EvaluateContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
