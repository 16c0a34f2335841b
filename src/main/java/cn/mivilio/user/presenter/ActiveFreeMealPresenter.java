/*
 * Activates a free-meal record on the server, keyed either by free-meal id or by record id, for
 * one attached view. Both methods send the same activeFreeMealRecord request, differing only in
 * the parameter name. Each observes the result on the main thread, bound to the view's lifecycle,
 * and reports success with the id it was given.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ActiveFreeMealPresenter implements ActiveFreeMealContract.Presenter {

    private ActiveFreeMealContract.View mView;

    @Inject
    public ActiveFreeMealPresenter() {
    }

    @Override
    public void activeFreeMealContract(final int freemealId) {
        if (mView == null) return;

        // Only the parameter name differs from activeFreeMealById: freemealId here, id there.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("freemealId", freemealId)
                .getApiParams();

        ApiClient.getFreeMealsApi()
                .activeFreeMealRecord(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity entity) {
                        // freemealId is final so the anonymous subscriber can capture it and echo
                        // it back to the view.
                        mView.activeFreeMealContractSuccess(freemealId);
                    }
                });
    }

    @Override
    public void activeFreeMealById(final int id) {
        if (mView == null) return;

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("id", id)
                .getApiParams();

        ApiClient.getFreeMealsApi()
                .activeFreeMealRecord(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity entity) {
                        // The same success callback as the free-meal path is used, so the view
                        // receives the id without being told which kind it is.
                        mView.activeFreeMealContractSuccess(id);
                    }
                });
    }

    @Override
    public void takeView(ActiveFreeMealContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
