/*
 * Fills the injected fields of CouponOrderSuccessFragment. The constructor, or create, keeps two
 * providers. injectMembers draws one value from each: first the child-fragment injector, passed on
 * to the base fragment's injector, then the detail presenter. The static
 * injectMCouponDetailPresenter writes the fragment's package-level field directly, which requires
 * that field to stay non-private and in this package.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponDetailContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponOrderSuccessFragment_MembersInjector implements MembersInjector<CouponOrderSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider;

  public CouponOrderSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCouponDetailPresenterProvider = mCouponDetailPresenterProvider;
  }

  public static MembersInjector<CouponOrderSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider) {
    return new CouponOrderSuccessFragment_MembersInjector(childFragmentInjectorProvider, mCouponDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CouponOrderSuccessFragment instance) {
    // Each injectMembers call asks both providers again. Whether the same presenter object comes
    // back depends on how the provider is bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCouponDetailPresenter(instance, mCouponDetailPresenterProvider.get());
  }

  public static void injectMCouponDetailPresenter(CouponOrderSuccessFragment instance,
      CouponDetailContract.Presenter mCouponDetailPresenter) {
    // Plain field write with no checks; a null presenter is stored as given.
    instance.mCouponDetailPresenter = mCouponDetailPresenter;
  }
}
