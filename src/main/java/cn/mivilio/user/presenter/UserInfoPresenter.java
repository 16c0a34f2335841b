/*
 * Sends an edited UserEntity to the account update endpoint and tells the bound view when the
 * server accepts it. The response carries no data, so only the success signal is used. Errors fall
 * to RemoteSubscriber's own handling, and nothing is sent while no view is bound.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.UserInfoContract;

import com.mivilio.domain.account.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class UserInfoPresenter implements UserInfoContract.Presenter {

    private UserInfoContract.View mView;

    @Inject
    public UserInfoPresenter() {
    }

    @Override
    public void modifyUserInfo(UserEntity userEntity) {
        if (null == mView){
            return;
        }
        ApiClient.getUserApi()
                .updateAccount(userEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // widgets directly.
                        mView.modifyUserInfoSuccess();
                    }
                });
    }

    @Override
    public void takeView(UserInfoContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
