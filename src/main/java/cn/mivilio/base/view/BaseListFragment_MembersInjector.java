/*
 * Dagger members injector for BaseListFragment. It holds a provider of the child-fragment
 * DispatchingAndroidInjector and, on injectMembers, hands a value from that provider to
 * BaseFragment_MembersInjector.injectChildFragmentInjector. create is a static factory, and the
 * type parameter T only matches the fragment's generic type.
 */
package cn.mivilio.base.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<T>
    implements MembersInjector<BaseListFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <T> MembersInjector<BaseListFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseListFragment_MembersInjector<T>(childFragmentInjectorProvider);
  }

  /**
   * get is called on every injection, so the provider decides whether instances are shared between
   * fragments.
   */
  @Override
  public void injectMembers(BaseListFragment<T> instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
