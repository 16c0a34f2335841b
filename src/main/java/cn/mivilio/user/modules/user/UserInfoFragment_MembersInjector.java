/*
 * Fills the injected fields of a UserInfoFragment from six providers. injectMembers first sets the
 * base fragment's child fragment injector through BaseFragment_MembersInjector, then the three
 * presenters, the UserInfoHolder and the Handler, calling each provider's get once per injection.
 * The static inject methods each set one field directly, which works because those fields are
 * package-private and this class shares their package.
 */
package cn.mivilio.user.modules.user;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.LogoutContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.presenter.contract.UserInfoContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; instances are taken from them only when injectMembers runs,
 * never at construction.
 */
public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider;

  private final Provider<UploadImageContract.Presenter> mUploadImagPresenterProvider;

  private final Provider<LogoutContract.Presenter> mLogoutPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<Handler> handlerProvider;

  public UserInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagPresenterProvider,
      Provider<LogoutContract.Presenter> mLogoutPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<Handler> handlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
    this.mUploadImagPresenterProvider = mUploadImagPresenterProvider;
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Factory that passes the providers to the constructor in the same order.
   */
  public static MembersInjector<UserInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagPresenterProvider,
      Provider<LogoutContract.Presenter> mLogoutPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<Handler> handlerProvider) {
    return new UserInfoFragment_MembersInjector(childFragmentInjectorProvider, mUserInfoPresenterProvider, mUploadImagPresenterProvider, mLogoutPresenterProvider, mUserInfoHolderProvider, handlerProvider);
  }

  /**
   * Has to run before the fragment's initView, which uses the presenters, the holder and the
   * handler; any field not set here stays null.
   */
  @Override
  public void injectMembers(UserInfoFragment instance) {
    // The base class's field goes first, through its own injector, then this class's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
    injectMUploadImagPresenter(instance, mUploadImagPresenterProvider.get());
    injectMLogoutPresenter(instance, mLogoutPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Static setters for a single field, usable without building the injector.
   */
  public static void injectMUserInfoPresenter(UserInfoFragment instance,
      UserInfoContract.Presenter mUserInfoPresenter) {
    instance.mUserInfoPresenter = mUserInfoPresenter;
  }

  public static void injectMUploadImagPresenter(UserInfoFragment instance,
      UploadImageContract.Presenter mUploadImagPresenter) {
    instance.mUploadImagPresenter = mUploadImagPresenter;
  }

  public static void injectMLogoutPresenter(UserInfoFragment instance,
      LogoutContract.Presenter mLogoutPresenter) {
    instance.mLogoutPresenter = mLogoutPresenter;
  }

  public static void injectMUserInfoHolder(UserInfoFragment instance,
      UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectHandler(UserInfoFragment instance, Handler handler) {
    instance.handler = handler;
  }
}
