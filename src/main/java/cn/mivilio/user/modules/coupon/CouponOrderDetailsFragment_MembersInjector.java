/*
 * Fills the injected fields of the order-details fragment from three providers. injectMembers
 * first hands the child fragment injector to the base fragment's injector, then sets the location
 * holder and the presenter. Each provider is asked for a value once per injectMembers call.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponDetailContract;
import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponOrderDetailsFragment_MembersInjector implements MembersInjector<CouponOrderDetailsFragment> {
  /**
   * Supplies the injector that the base fragment class keeps for its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  private final Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider;

  public CouponOrderDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
    this.mCouponDetailPresenterProvider = mCouponDetailPresenterProvider;
  }

  public static MembersInjector<CouponOrderDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider) {
    return new CouponOrderDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, mLocationHolderProvider, mCouponDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CouponOrderDetailsFragment instance) {
    // The inherited member is set through the base class's injector before this class's own
    // fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMLocationHolder(instance, mLocationHolderProvider.get());
    injectMCouponDetailPresenter(instance, mCouponDetailPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so the fragment must stay in this package for this
   * to compile.
   */
  public static void injectMLocationHolder(
      CouponOrderDetailsFragment instance, LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }

  public static void injectMCouponDetailPresenter(
      CouponOrderDetailsFragment instance,
      CouponDetailContract.Presenter mCouponDetailPresenter) {
    instance.mCouponDetailPresenter = mCouponDetailPresenter;
  }
}
