/*
 * Loads the current user's details, stores them in the injected UserInfoHolder and hands them to
 * the bound view. The request sends loadDefaultInfo set to true. LoadViewSubscriber is built with
 * the view, and the stream is bound to the view's lifecycle. Nothing is requested while no view is
 * bound.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * 获取用户基本信息
 */
public class UserDetailsPresenter implements UserDetailsContract.Presenter {

    /**
     * Filled by field injection after construction, so it stays null until Dagger sets it; onNext
     * below depends on it.
     */
    @Inject UserInfoHolder mUserInfoHolder;
    private UserDetailsContract.View mView;

    @Inject
    public UserDetailsPresenter() {
    }

    @Override
    public void getUserDetails() {
        if (null == mView) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("loadDefaultInfo", true)
                .getApiParams();
        ApiClient.getUserApi()
                .getUserDetails(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<UserEntity>bindLifecycle())
                .subscribe(new LoadViewSubscriber<UserEntity>(mView) {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        // The holder is updated before the view is told, so a view that reads the
                        // holder inside its callback sees the new user.
                        mUserInfoHolder.setUserInfo(userEntity);
                        mView.getUserInfoSuccess(userEntity);
                    }
                });
    }

    @Override
    public void takeView(UserDetailsContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
