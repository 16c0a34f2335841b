/*
 * Sends a free-meal coupon to a mobile number and tells an attached view when the server accepts
 * it. The reply carries no data, so onNext only signals success. Nothing is sent while no view is
 * attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.GiveVoucherContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class GiveVoucherPresenter implements GiveVoucherContract.Presenter {

    private GiveVoucherContract.View mView;

    @Inject
    public GiveVoucherPresenter() {
    }

    @Override
    public void sendFreeMeal(final int couponId, final String mobile) {
        if (mView == null) return;
        // The coupon id and the mobile number are sent to the server as given.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("couponId", couponId)
                .addParameter("mobile", mobile)
                .getApiParams();
        ApiClient.getFreeMealsApi().sendFreeMeal(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity entity) {
                        mView.sendFreeMealSuccess();
                    }
                });
    }

    @Override
    public void takeView(GiveVoucherContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
