/*
 * Fills a VerifySmsCodeFragment's injected presenter fields from Dagger providers. injectMembers
 * sets the base fragment's child-fragment injector, then the countdown and SMS-code presenters,
 * calling get() on each provider once per call. The static inject methods write the
 * package-visible fields directly and can be used alone to set one field.
 */
package cn.mivilio.user.modules.login;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerifySmsCodeFragment_MembersInjector
    implements MembersInjector<VerifySmsCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public VerifySmsCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
  }

  /**
   * Static factory equal to the constructor, with the same argument order.
   */
  public static MembersInjector<VerifySmsCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider) {
    return new VerifySmsCodeFragment_MembersInjector(
        childFragmentInjectorProvider, mCountDownPresenterProvider, mSmsCodePresenterProvider);
  }

  /**
   * Has to run before the fragment's initView, which calls takeView on both presenters and would
   * hit null fields otherwise.
   */
  @Override
  public void injectMembers(VerifySmsCodeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
    injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
  }

  public static void injectMCountDownPresenter(
      VerifySmsCodeFragment instance, CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }

  public static void injectMSmsCodePresenter(
      VerifySmsCodeFragment instance, SmsCodeContract.Presenter mSmsCodePresenter) {
    instance.mSmsCodePresenter = mSmsCodePresenter;
  }
}
