/*
 * Fills CheckAccountFragment's three injected fields plus the base fragment's child-fragment
 * injector. injectMembers runs in a fixed order: base injector, account presenter, SMS presenter,
 * then user holder, calling get once on each provider per call. Each static inject method assigns
 * one field directly, so those fields must stay non-private within the package. create is a static
 * factory over the same four providers.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckAccountFragment_MembersInjector implements MembersInjector<CheckAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CheckAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCheckAccountPresenterProvider = mCheckAccountPresenterProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  public static MembersInjector<CheckAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new CheckAccountFragment_MembersInjector(
        childFragmentInjectorProvider,
        mCheckAccountPresenterProvider,
        mSmsCodePresenterProvider,
        mUserInfoHolderProvider);
  }

  /**
   * All three fields must be set before initView, which calls takeView on both presenters and, for
   * type 2, reads mUserInfoHolder.
   */
  @Override
  public void injectMembers(CheckAccountFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMCheckAccountPresenter(instance, mCheckAccountPresenterProvider.get());
    injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  public static void injectMCheckAccountPresenter(
      CheckAccountFragment instance,
      CheckAccountContract.Presenter mCheckAccountPresenter) {
    instance.mCheckAccountPresenter = mCheckAccountPresenter;
  }

  public static void injectMSmsCodePresenter(
      CheckAccountFragment instance, SmsCodeContract.Presenter mSmsCodePresenter) {
    instance.mSmsCodePresenter = mSmsCodePresenter;
  }

  /**
   * Assigns whatever holder is passed in, with no check, so any caller can set this one field on
   * its own.
   */
  public static void injectMUserInfoHolder(
      CheckAccountFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
