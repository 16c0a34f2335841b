/*
 * Fills the fragment's injected fields from three providers. injectMembers hands the
 * child-fragment injector to the base fragment's injector, then assigns the coupon-buy presenter
 * and the user info holder directly. Because the assignment is direct, those fields must stay
 * non-private and this class must stay in the fragment's package.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponBuyContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PurposeCouponOrderFragment_MembersInjector
    implements MembersInjector<PurposeCouponOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CouponBuyContract.Presenter> mCouponBuyPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  public PurposeCouponOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponBuyContract.Presenter> mCouponBuyPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCouponBuyPresenterProvider = mCouponBuyPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  public static MembersInjector<PurposeCouponOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponBuyContract.Presenter> mCouponBuyPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new PurposeCouponOrderFragment_MembersInjector(
        childFragmentInjectorProvider,
        mCouponBuyPresenterProvider,
        mUserInfoHolderProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether instances are shared between
   * fragments depends on each binding's scope, not on this class.
   */
  @Override
  public void injectMembers(PurposeCouponOrderFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMCouponBuyPresenter(instance, mCouponBuyPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  /**
   * These static setters let each field be injected on its own without building an injector; each
   * one overwrites the field unconditionally.
   */
  public static void injectMCouponBuyPresenter(
      PurposeCouponOrderFragment instance, CouponBuyContract.Presenter mCouponBuyPresenter) {
    instance.mCouponBuyPresenter = mCouponBuyPresenter;
  }

  public static void injectMUserInfoHolder(
      PurposeCouponOrderFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
