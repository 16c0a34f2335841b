/*
 * Sends a new mobile number and its SMS code to the user API and tells the attached view when the
 * change succeeds. takeView attaches the view and dropView clears it, and modifyMobile does
 * nothing while no view is attached. The request is tied to the view's lifecycle through
 * bindLifecycle, and its result is moved to the main thread before the view is called.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ModifyMobileContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ModifyMobilePresenter implements ModifyMobileContract.Presenter {
    private ModifyMobileContract.View mView;

    @Inject
    public ModifyMobilePresenter() {
    }

    @Override
    public void modifyMobile(String mobile, String smsCode) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("mobile", mobile)
                .addParameter("smscode", smsCode)
                .getApiParams();
        // Only success is handled here; onError is not overridden, so failures go to
        // RemoteSubscriber's own handling.
        ApiClient.getUserApi().updateMobile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity t) {
                        mView.modifyMobileSuccess();
                    }
                });
    }

    @Override
    public void takeView(ModifyMobileContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
