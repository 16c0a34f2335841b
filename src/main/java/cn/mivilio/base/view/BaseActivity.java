package cn.mivilio.base.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import javax.inject.Inject;

import cn.mivilio.base.utils.UMAnalyticsUtil;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Activity 的基类：注入后设置 getRootLayoutResID 的布局，再依次调用 initView、setListener、processLogic。
 * 页面由 loadRootFragment 放入布局中的容器
 */
public abstract class BaseActivity extends SwipeBackActivity implements HasSupportFragmentInjector, HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getRootLayoutResID());
        initView(savedInstanceState);
        setListener();
        processLogic(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMAnalyticsUtil.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMAnalyticsUtil.onActivityPaused(this);
    }

    protected abstract int getRootLayoutResID();

    protected abstract TopBarType getTopBarType();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }
}
