/*
 * Injects the five dependencies of SmsCodeVerifyFragment. The child fragment injector goes in
 * through BaseFragment's injector, and each of the four others through its own static method.
 * injectMembers asks every Provider for a value on each call, so how many instances are shared
 * depends on how those Providers are bound.
 */
package cn.mivilio.user.modules.mine.account;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmsCodeVerifyFragment_MembersInjector implements MembersInjector<SmsCodeVerifyFragment> {
  /**
   * One Provider per injected member, stored once and read on every injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  private final Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  /**
   * The constructor and create take the providers in the same order, and that order matches the
   * field order here.
   */
  public SmsCodeVerifyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
    this.mVerifySmsCodePresenterProvider = mVerifySmsCodePresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<SmsCodeVerifyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new SmsCodeVerifyFragment_MembersInjector(
        childFragmentInjectorProvider,
        mSmsCodePresenterProvider,
        mCountDownPresenterProvider,
        mVerifySmsCodePresenterProvider,
        mUserInfoHolderProvider);
  }

  @Override
  public void injectMembers(SmsCodeVerifyFragment instance) {
    // The base fragment's injector is set before the fragment's own four fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
    injectMVerifySmsCodePresenter(instance, mVerifySmsCodePresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  /**
   * Each static inject method writes one package-visible field directly and can be used alone, for
   * example to put a fake presenter into a test.
   */
  public static void injectMSmsCodePresenter(
      SmsCodeVerifyFragment instance, SmsCodeContract.Presenter mSmsCodePresenter) {
    instance.mSmsCodePresenter = mSmsCodePresenter;
  }

  public static void injectMCountDownPresenter(
      SmsCodeVerifyFragment instance, CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }

  public static void injectMVerifySmsCodePresenter(
      SmsCodeVerifyFragment instance, VerifySmsCodeContract.Presenter mVerifySmsCodePresenter) {
    instance.mVerifySmsCodePresenter = mVerifySmsCodePresenter;
  }

  /**
   * UserInfoHolder supplies the mobile number that the fragment sends and verifies.
   */
  public static void injectMUserInfoHolder(
      SmsCodeVerifyFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
