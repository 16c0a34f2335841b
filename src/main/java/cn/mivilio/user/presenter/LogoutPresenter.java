/*
 * Logs the user out on the server. Once the call succeeds, it clears the login state in
 * LoginInfoHolder, sets the cached user info in the injected UserInfoHolder to null and notifies
 * the view. Local state is cleared only in onNext. mUserInfoHolder is filled by field injection,
 * so it must be set before logout runs.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.LogoutContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LogoutPresenter implements LogoutContract.Presenter {

    /**
     * Package-visible so the factory and injector in this package can assign it.
     */
    @Inject
    UserInfoHolder mUserInfoHolder;
    private LogoutContract.View mView;

    @Inject
    public LogoutPresenter() {
    }

    @Override
    public void logout() {
        ApiClient.getUserApi().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity data) {
                        LoginInfoHolder.newInstance().logout();
                        mUserInfoHolder.setUserInfo(null);
                        mView.logoutSuccess();
                    }
                });
    }

    @Override
    public void takeView(LogoutContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
