/*
 * Fills the injected fields of a SplashActivity from six Providers handed in at construction.
 * injectMembers calls get() once on each provider and assigns the result: the two fragment
 * injectors go through BaseActivity_MembersInjector, and the other four go through the static
 * inject methods below. The base-class fields are therefore set before the activity's own. The
 * static methods write straight to the activity's fields, so those fields cannot be private, and
 * each method can be called alone to set just one field.
 */
package cn.mivilio.user;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseActivity_MembersInjector;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Provider for the support-library fragment injector. Its value is passed to the base activity's
   * injector rather than stored by a method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * The framework android.app.Fragment type is written in full because the imported Fragment is
   * the support-library one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<AMapLocationContract.Presenter> mAMapLocationPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<AMapLocationContract.Presenter> mAMapLocationPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mAMapLocationPresenterProvider = mAMapLocationPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Builds a new injector from the same six providers, in the same order as the constructor, and
   * returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<AMapLocationContract.Presenter> mAMapLocationPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mUserDetailsPresenterProvider,
        mUserInfoHolderProvider,
        mAMapLocationPresenterProvider,
        mHandlerProvider);
  }

  /**
   * Each call asks every provider for a value again. Injecting two activities calls get() twice on
   * each, and whether the two activities receive the same objects depends on the providers.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields come first, so the activity's own fields are assigned after them.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMAMapLocationPresenter(instance, mAMapLocationPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMUserDetailsPresenter(
      SplashActivity instance, UserDetailsContract.Presenter mUserDetailsPresenter) {
    instance.mUserDetailsPresenter = mUserDetailsPresenter;
  }

  public static void injectMUserInfoHolder(
      SplashActivity instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectMAMapLocationPresenter(
      SplashActivity instance, AMapLocationContract.Presenter mAMapLocationPresenter) {
    instance.mAMapLocationPresenter = mAMapLocationPresenter;
  }

  public static void injectMHandler(SplashActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
