/*
 * Supplies the only injected dependency of CouponQRCodeFragment, the child-fragment injector. It
 * fetches a value from its provider on every injectMembers call and hands it to the base
 * fragment's injector.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponQRCodeFragment_MembersInjector implements MembersInjector<CouponQRCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CouponQRCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CouponQRCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CouponQRCodeFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CouponQRCodeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
