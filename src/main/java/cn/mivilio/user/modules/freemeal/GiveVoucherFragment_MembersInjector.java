/*
 * Injects the four fields a GiveVoucherFragment needs: the child fragment injector held by its
 * base class, the give voucher and check account presenters, and the user info holder.
 * injectMembers pulls each one from its provider and writes it in turn. The static setters allow
 * any one of these fields to be assigned by itself.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.GiveVoucherContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GiveVoucherFragment_MembersInjector implements MembersInjector<GiveVoucherFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GiveVoucherContract.Presenter> mGiveVoucherPresenterProvider;

  private final Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider;

  private final Provider<UserInfoHolder> userInfoHolderProvider;

  /**
   * All four providers are stored as given and are not read until injectMembers runs.
   */
  public GiveVoucherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GiveVoucherContract.Presenter> mGiveVoucherPresenterProvider,
      Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider,
      Provider<UserInfoHolder> userInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGiveVoucherPresenterProvider = mGiveVoucherPresenterProvider;
    this.mCheckAccountPresenterProvider = mCheckAccountPresenterProvider;
    this.userInfoHolderProvider = userInfoHolderProvider;
  }

  public static MembersInjector<GiveVoucherFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<GiveVoucherContract.Presenter> mGiveVoucherPresenterProvider, 
      Provider<CheckAccountContract.Presenter> mCheckAccountPresenterProvider, 
      Provider<UserInfoHolder> userInfoHolderProvider) {
    return new GiveVoucherFragment_MembersInjector(
        childFragmentInjectorProvider, 
        mGiveVoucherPresenterProvider, 
        mCheckAccountPresenterProvider, 
        userInfoHolderProvider);
  }

  @Override
  public void injectMembers(GiveVoucherFragment instance) {
    // The base class field comes first, then the three fields of this class. Each get runs once
    // per injection, so instances are shared only if a provider returns the same object.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMGiveVoucherPresenter(instance, mGiveVoucherPresenterProvider.get());
    injectMCheckAccountPresenter(instance, mCheckAccountPresenterProvider.get());
    injectUserInfoHolder(instance, userInfoHolderProvider.get());
  }

  public static void injectMGiveVoucherPresenter(
      GiveVoucherFragment instance, GiveVoucherContract.Presenter mGiveVoucherPresenter) {
    instance.mGiveVoucherPresenter = mGiveVoucherPresenter;
  }

  /**
   * This writes straight to the field, which must therefore stay visible to this package.
   */
  public static void injectMCheckAccountPresenter(
      GiveVoucherFragment instance, CheckAccountContract.Presenter mCheckAccountPresenter) {
    instance.mCheckAccountPresenter = mCheckAccountPresenter;
  }

  /**
   * The holder injected here is what the voucher screen reads for the share link and user id after
   * a successful transfer.
   */
  public static void injectUserInfoHolder(GiveVoucherFragment instance, UserInfoHolder userInfoHolder) {
    instance.userInfoHolder = userInfoHolder;
  }
}
