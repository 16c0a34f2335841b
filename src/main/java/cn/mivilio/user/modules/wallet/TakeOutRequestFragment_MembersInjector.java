/*
 * Sets the only injected member of TakeOutRequestFragment, the child-fragment injector declared on
 * the base class. It does this by delegating to the base-class injector with a value taken from
 * the provider on each injectMembers call.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeOutRequestFragment_MembersInjector implements MembersInjector<TakeOutRequestFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public TakeOutRequestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<TakeOutRequestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new TakeOutRequestFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TakeOutRequestFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
