/*
 * Fills a BindThirdAccountFragment's dependencies from four Providers, which create or the
 * constructor stores. injectMembers first passes the child-fragment injector to the BaseFragment
 * injector, then assigns the SMS-code, countdown and user-info presenters. The static inject
 * methods write the fragment's package-private fields directly, so each can also be called alone
 * to set a single presenter.
 */
package cn.mivilio.user.modules.login;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BindThirdAccountFragment_MembersInjector
    implements MembersInjector<BindThirdAccountFragment> {
  /**
   * There is one Provider per injected member. They are kept for the injector's lifetime and asked
   * for a value on each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

  private final Provider<CountDownContract.Presenter> mContDownPresenterProvider;

  private final Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider;

  public BindThirdAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mContDownPresenterProvider,
      Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
    this.mContDownPresenterProvider = mContDownPresenterProvider;
    this.mAuthorUserInfoPresenterProvider = mAuthorUserInfoPresenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<BindThirdAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mContDownPresenterProvider,
      Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider) {
    return new BindThirdAccountFragment_MembersInjector(
        childFragmentInjectorProvider,
        mSmsCodePresenterProvider,
        mContDownPresenterProvider,
        mAuthorUserInfoPresenterProvider);
  }

  @Override
  public void injectMembers(BindThirdAccountFragment instance) {
    // Base members go first, so the BaseFragment part is set before the fragment's own presenters.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // get runs on every injection, so whether fragments share a presenter depends on how each
    // provider is bound.
    injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
    injectMContDownPresenter(instance, mContDownPresenterProvider.get());
    injectMAuthorUserInfoPresenter(instance, mAuthorUserInfoPresenterProvider.get());
  }

  public static void injectMSmsCodePresenter(
      BindThirdAccountFragment instance, SmsCodeContract.Presenter mSmsCodePresenter) {
    // A plain field assignment with no null check, which overwrites any presenter already set.
    instance.mSmsCodePresenter = mSmsCodePresenter;
  }

  public static void injectMContDownPresenter(
      BindThirdAccountFragment instance, CountDownContract.Presenter mContDownPresenter) {
    instance.mContDownPresenter = mContDownPresenter;
  }

  public static void injectMAuthorUserInfoPresenter(
      BindThirdAccountFragment instance, AuthorUserInfoContract.Presenter mAuthorUserInfoPresenter) {
    instance.mAuthorUserInfoPresenter = mAuthorUserInfoPresenter;
  }
}
