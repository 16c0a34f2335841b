/*
 * Fills the one injectable member of a DiscountCouponDetailsFragment, the child fragment injector
 * held by its base fragment. The constructor and create only store the provider. injectMembers
 * calls the provider once per fragment and passes the result to BaseFragment_MembersInjector,
 * because this fragment declares no injected fields of its own.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountCouponDetailsFragment_MembersInjector
    implements MembersInjector<DiscountCouponDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DiscountCouponDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DiscountCouponDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DiscountCouponDetailsFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DiscountCouponDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
