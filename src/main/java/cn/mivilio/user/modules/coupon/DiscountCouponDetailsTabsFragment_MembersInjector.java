/*
 * Fills the injectable members of a DiscountCouponDetailsTabsFragment: the child fragment injector
 * held by its base fragment, the tabs presenter and the coupon list presenter. The constructor and
 * create only keep the three providers. injectMembers asks each provider once per fragment, sets
 * the base field through BaseFragment_MembersInjector, and then assigns the two presenter fields
 * through the static setters.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponDetailsTabsContract;
import cn.mivilio.user.presenter.contract.DiscountCouponListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountCouponDetailsTabsFragment_MembersInjector
    implements MembersInjector<DiscountCouponDetailsTabsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CouponDetailsTabsContract.Presenter> mCouponDetailsTabsPresenterProvider;

  private final Provider<DiscountCouponListContract.Presenter> mDiscountCouponListPresenterProvider;

  public DiscountCouponDetailsTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponDetailsTabsContract.Presenter> mCouponDetailsTabsPresenterProvider,
      Provider<DiscountCouponListContract.Presenter> mDiscountCouponListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCouponDetailsTabsPresenterProvider = mCouponDetailsTabsPresenterProvider;
    this.mDiscountCouponListPresenterProvider = mDiscountCouponListPresenterProvider;
  }

  public static MembersInjector<DiscountCouponDetailsTabsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponDetailsTabsContract.Presenter> mCouponDetailsTabsPresenterProvider,
      Provider<DiscountCouponListContract.Presenter> mDiscountCouponListPresenterProvider) {
    return new DiscountCouponDetailsTabsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mCouponDetailsTabsPresenterProvider,
        mDiscountCouponListPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCouponDetailsTabsFragment instance) {
    // The base field is injected before the presenters, and both presenters must be in place
    // before the fragment's initView calls takeView on them.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMCouponDetailsTabsPresenter(instance, mCouponDetailsTabsPresenterProvider.get());
    injectMDiscountCouponListPresenter(instance, mDiscountCouponListPresenterProvider.get());
  }

  /**
   * This writes straight into the fragment's package-private field, which is why the presenter
   * fields there cannot be private.
   */
  public static void injectMCouponDetailsTabsPresenter(
      DiscountCouponDetailsTabsFragment instance,
      CouponDetailsTabsContract.Presenter mCouponDetailsTabsPresenter) {
    instance.mCouponDetailsTabsPresenter = mCouponDetailsTabsPresenter;
  }

  /**
   * This is the same direct assignment for the coupon list presenter, whose getCouponList call in
   * initView starts the loading of the tabs.
   */
  public static void injectMDiscountCouponListPresenter(
      DiscountCouponDetailsTabsFragment instance,
      DiscountCouponListContract.Presenter mDiscountCouponListPresenter) {
    instance.mDiscountCouponListPresenter = mDiscountCouponListPresenter;
  }
}
