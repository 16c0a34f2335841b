/*
 * Injects an InputMoneyFragment, which declares no injected fields of its own, so the only work is
 * passing the child fragment injector from its provider to BaseFragment_MembersInjector. create is
 * a static factory equal to the constructor, and the provider is asked again on every
 * injectMembers call.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputMoneyFragment_MembersInjector implements MembersInjector<InputMoneyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public InputMoneyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<InputMoneyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new InputMoneyFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InputMoneyFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
