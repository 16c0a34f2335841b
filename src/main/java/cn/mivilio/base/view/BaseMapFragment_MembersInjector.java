/*
 * Dagger members injector for BaseMapFragment. It keeps a provider of the child-fragment
 * DispatchingAndroidInjector and, when asked to inject, passes a value from it to
 * BaseFragment_MembersInjector.injectChildFragmentInjector. create builds a new injector around
 * the given provider.
 */
package cn.mivilio.base.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMapFragment_MembersInjector implements MembersInjector<BaseMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseMapFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * get runs once per injection, so the provider decides whether instances are shared between
   * fragments.
   */
  @Override
  public void injectMembers(BaseMapFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
