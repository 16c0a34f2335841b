/*
 * Dagger members injector for OrderRemarksFragment. The fragment declares no injected fields of
 * its own, so the only work is passing the child-fragment injector from its single provider to the
 * base class.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderRemarksFragment_MembersInjector implements MembersInjector<OrderRemarksFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OrderRemarksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OrderRemarksFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OrderRemarksFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderRemarksFragment instance) {
    // A fresh get() is made on every injection.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
