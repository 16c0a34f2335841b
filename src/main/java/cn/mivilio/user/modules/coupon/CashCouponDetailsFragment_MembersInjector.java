/*
 * Fills the injectable fields of a CashCouponDetailsFragment from two providers. injectMembers
 * sets the base fragment's child fragment injector first, through the base injector helper. It
 * then writes the coupon details presenter, which the fragment's initView attaches itself to. The
 * static create factory builds the injector, and injectMCouponDetailsPresenter sets that one field
 * on its own.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponDetailsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CashCouponDetailsFragment_MembersInjector implements MembersInjector<CashCouponDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CouponDetailsContract.Presenter> mCouponDetailsPresenterProvider;

  public CashCouponDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponDetailsContract.Presenter> mCouponDetailsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCouponDetailsPresenterProvider = mCouponDetailsPresenterProvider;
  }

  public static MembersInjector<CashCouponDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponDetailsContract.Presenter> mCouponDetailsPresenterProvider) {
    return new CashCouponDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, mCouponDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(CashCouponDetailsFragment instance) {
    // The base-class field is injected before the subclass presenter.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCouponDetailsPresenter(instance, mCouponDetailsPresenterProvider.get());
  }

  public static void injectMCouponDetailsPresenter(CashCouponDetailsFragment instance,
      CouponDetailsContract.Presenter mCouponDetailsPresenter) {
    // Direct field write; mCouponDetailsPresenter must stay non-private and visible to this
    // package.
    instance.mCouponDetailsPresenter = mCouponDetailsPresenter;
  }
}
