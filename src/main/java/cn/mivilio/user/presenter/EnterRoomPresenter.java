/*
 * Joins a free-meal room through the remote API and reports the returned room to the attached
 * view. The request carries the room id, a joinin flag set to true and the current location from
 * the injected LocationHolder, so field injection must have run before enterRoom is called. One
 * subscriber field tracks the request in flight and is replaced on each call.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.EnterRoomContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.freemeal.FreeMealRoomEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EnterRoomPresenter implements EnterRoomContract.Presenter {

    @Inject
    LocationHolder mLocationHolder;
    private EnterRoomContract.View mView;
    /**
     * Holds the latest request's subscriber so that a newer enterRoom call can dispose it.
     */
    private LoadViewSubscriber<FreeMealRoomEntity> loadViewSubscriber;

    @Inject
    public EnterRoomPresenter() {
    }

    @Override
    public void enterRoom(int roomId) {
        if (mView == null) {
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("roomId", roomId)
                .addParameter("joinin", true)
                .addParameter("location", mLocationHolder.getLatlng())
                .getApiParams();

        // Disposing the earlier subscriber first means that if enterRoom runs twice in quick
        // succession, a late response to the first call no longer reaches the view.
        if (loadViewSubscriber != null && !loadViewSubscriber.isDisposed()) {
            loadViewSubscriber.dispose();
        }

        loadViewSubscriber = new LoadViewSubscriber<FreeMealRoomEntity>(mView) {
            @Override
            public void onNext(FreeMealRoomEntity freeMealRoomEntity) {
                mView.enterRoomSuccess(freeMealRoomEntity);
            }
        };

        ApiClient.getFreeMealsApi()
                .enterFreeMeal(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(loadViewSubscriber);

    }

    @Override
    public void takeView(EnterRoomContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
