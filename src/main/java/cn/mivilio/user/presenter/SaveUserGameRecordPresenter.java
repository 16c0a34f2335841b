/*
 * Sends a room's game record to the puzzle game API and reports success or failure to an attached
 * view. takeView must come before saveUserGameRecord; without a view, or after dropView has
 * cleared it, the call does nothing. The reply is observed on the Android main thread and bound to
 * the view's lifecycle before either callback runs.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.SaveUserGameRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SaveUserGameRecordPresenter implements SaveUserGameRecordContract.Presenter {

    private SaveUserGameRecordContract.View mView;

    @Inject
    public SaveUserGameRecordPresenter() {
    }


    @Override
    public void saveUserGameRecord(Integer roomId) {
        // With no attached view there is no lifecycle to bind and no callback target, so no
        // request is sent.
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("roomId", roomId)
                .getApiParams();
        ApiClient.getPuzzleGameApi().saveUserGameRecord(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity entity) {
                        mView.saveUserGameRecordSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        // The base subscriber's error handling runs first, and only then is the
                        // view told the save failed.
                        super.onError(message);
                        mView.saveUserGameRecordFails();
                    }
                });
    }

    @Override
    public void takeView(SaveUserGameRecordContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
