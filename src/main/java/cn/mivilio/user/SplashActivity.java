/*
 * Splash screen that waits for two steps before opening MainActivity on MainFragment: fetching the
 * user's details and getting one location fix. Each step sets its flag and calls onStepDone, which
 * starts the main screen only once both flags are set. Every outcome of the details request ends
 * that step: success, empty, failure or expired login. Both location outcomes end the other step,
 * so the screen moves on even when a step fails. A user who is not logged in skips the details
 * step.
 */
package cn.mivilio.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.mivilio.base.view.BaseActivity;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import com.amap.api.location.AMapLocation;
import com.mivilio.domain.account.UserEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * 启动页：已登录时取用户资料，并定位一次；两者都结束后进入首页
 */
public class SplashActivity extends BaseActivity implements UserDetailsContract.View, AMapLocationContract.View {

    @Inject
    UserDetailsContract.Presenter mUserDetailsPresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;
    @Inject
    AMapLocationContract.Presenter mAMapLocationPresenter;
    @Inject
    Handler mHandler;

    /**
     * Receives DESTROY in onDestroy, which ends every stream bound through bindLifecycle.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private boolean userDetailsDone;
    private boolean locationDone;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Views are attached before any request starts, so results have somewhere to go.
        mUserDetailsPresenter.takeView(this);
        mAMapLocationPresenter.takeView(this);
        if (LoginInfoHolder.newInstance().isUserLogin()) {
            mUserDetailsPresenter.getUserDetails();
        } else {
            // With no login there are no details to wait for.
            userDetailsDone = true;
        }
        mAMapLocationPresenter.location();
    }

    @Override
    protected void onDestroy() {
        // Emitted before the views are dropped, so bound streams end first.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        mUserDetailsPresenter.dropView();
        mAMapLocationPresenter.dropView();
        super.onDestroy();
    }

    private void onStepDone() {
        // isFinishing stops a second launch if a late callback arrives after the screen has
        // already moved on.
        if (userDetailsDone && locationDone && !isFinishing()) {
            Intent intent = new Intent(this, MainActivity.class);
            // Tells MainActivity which fragment to open, by its simple class name.
            intent.putExtra(MainActivity.LAUNCH_CLASS_NAME, MainFragment.class.getSimpleName());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getUserInfoSuccess(UserEntity user) {
        userDetailsDone = true;
        onStepDone();
    }

    @Override
    public boolean isOnceLocation() {
        // Asks the location presenter for a single fix rather than ongoing updates.
        return true;
    }

    @Override
    public void onStartLocation() {
    }

    @Override
    public void onLocationSuccess(AMapLocation location) {
        locationDone = true;
        onStepDone();
    }

    @Override
    public void onLocationFail(AMapLocation location) {
        locationDone = true;
        onStepDone();
    }

    /**
     * 用户资料请求失败也进入首页，错误由视图回调得知
     */
    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showContentView() {
    }

    @Override
    public void showEmptyView() {
        // An empty result still ends the details step, with no user passed.
        getUserInfoSuccess(null);
    }

    @Override
    public void showFailView(String errorMsg) {
        // A failed request also ends the details step, with no user passed.
        getUserInfoSuccess(null);
    }

    /**
     * 登录已过期：退出登录后照常进入首页
     */
    @Override
    public void tokenExpired(String message) {
        LoginInfoHolder.newInstance().logout();
        mUserInfoHolder.setUserInfo(null);
        // Ends the details step after clearing the login, so the splash goes on as for a guest.
        getUserInfoSuccess(null);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY);
    }
}
