/*
 * Application class that builds the Dagger component used for injection. At start it sets up
 * storage, logging, analytics, push and deep links. It also handles expired logins reported by
 * fragments, by logging out and opening the login page.
 */
package cn.mivilio.user;

import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.utils.UMAnalyticsUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.OnTokenExpiredListener;
import cn.mivilio.user.di.DaggerAppComponent;
import cn.mivilio.user.modules.linked.MiddleActivity;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import com.microquation.linkedme.android.LinkedME;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushInterface;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import javax.inject.Inject;

/**
 * 应用入口：注入 Activity、Fragment 与推送接收器，并初始化存储、日志、统计、推送和深度链接
 */
public class App extends DaggerApplication implements OnTokenExpiredListener {

    @Inject
    UserInfoHolder mUserInfoHolder;

    @Override
    public void onCreate() {
        // AppManager and Hawk start before super.onCreate, where DaggerApplication injects this
        // object, so both are ready for anything built during injection.
        AppManager.init(this);
        Hawk.init(this).build();
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        UMAnalyticsUtil.initSdk();
        JPushInterface.init(this);
        // Deep links are routed to MiddleActivity by its class name.
        LinkedME.getInstance(this).setHandleActivity(MiddleActivity.class.getName());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    /**
     * 登录过期：退出登录，打开登录页
     */
    @Override
    public void onTokenExpired(BaseFragment fragment, String message) {
        // Clears the stored login, then the in-memory user, then pushes LoginFragment from the
        // fragment that saw the expiry; the message is not used here.
        LoginInfoHolder.newInstance().logout();
        mUserInfoHolder.setUserInfo(null);
        fragment.start(new LoginFragment());
    }
}
