/*
 * Injects an InputTextFragment's only injected member, the base class's child fragment injector,
 * taking a fresh value from the provider on each injectMembers call. InputTextFragment declares no
 * @Inject fields of its own.
 */
package cn.mivilio.user.modules.user;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputTextFragment_MembersInjector implements MembersInjector<InputTextFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public InputTextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory equivalent to calling the constructor.
   */
  public static MembersInjector<InputTextFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new InputTextFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InputTextFragment instance) {
    // get() is called here, not in the constructor, so the provider is resolved only when a
    // fragment is injected.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
