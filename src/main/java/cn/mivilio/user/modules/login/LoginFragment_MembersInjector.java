/*
 * Fills a LoginFragment's injected presenter fields from Dagger providers. injectMembers sets the
 * base fragment's child-fragment injector, then the login, account-check and third-party user-info
 * presenters, calling get() on each provider once per call. The static inject methods write the
 * package-visible fields directly, which is why this class lives in the fragment's package. They
 * can also be called alone to set a single field.
 */
package cn.mivilio.user.modules.login;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.LoginContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  /**
   * Feeds the child-fragment injector field declared in the base fragment, which is set through
   * BaseFragment_MembersInjector rather than a method here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<LoginContract.Presenter> mLoginPresenterProvider;

  private final Provider<CheckAccountContract.Presenter>
      mCheckAccountPresenterProvider;

  private final Provider<AuthorUserInfoContract.Presenter>
      mAuthorUserInfoPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginContract.Presenter> mLoginPresenterProvider,
      Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider,
      Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mCheckAccountPresenterProvider = mCheckAccountPresenterProvider;
    this.mAuthorUserInfoPresenterProvider = mAuthorUserInfoPresenterProvider;
  }

  /**
   * Static factory equal to the constructor; arguments must be given in the same order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginContract.Presenter> mLoginPresenterProvider,
      Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider,
      Provider<AuthorUserInfoContract.Presenter>
          mAuthorUserInfoPresenterProvider) {
    return new LoginFragment_MembersInjector(
        childFragmentInjectorProvider,
        mLoginPresenterProvider,
        mCheckAccountPresenterProvider,
        mAuthorUserInfoPresenterProvider);
  }

  /**
   * Has to run before the fragment's initView, which calls takeView on these presenters and would
   * hit null fields otherwise. Whether repeated calls share instances depends on each provider's
   * scope.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMCheckAccountPresenter(instance, mCheckAccountPresenterProvider.get());
    injectMAuthorUserInfoPresenter(instance, mAuthorUserInfoPresenterProvider.get());
  }

  public static void injectMLoginPresenter(
      LoginFragment instance, LoginContract.Presenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectMCheckAccountPresenter(
      LoginFragment instance, CheckAccountContract.Presenter mCheckAccountPresenter) {
    instance.mCheckAccountPresenter = mCheckAccountPresenter;
  }

  public static void injectMAuthorUserInfoPresenter(
      LoginFragment instance, AuthorUserInfoContract.Presenter mAuthorUserInfoPresenter) {
    instance.mAuthorUserInfoPresenter = mAuthorUserInfoPresenter;
  }
}
