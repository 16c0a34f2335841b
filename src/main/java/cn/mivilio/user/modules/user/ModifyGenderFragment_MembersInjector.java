/*
 * Injects a ModifyGenderFragment's child fragment injector into the BaseFragment field, fetching
 * it from the provider on every injectMembers call; no other members are set.
 */
package cn.mivilio.user.modules.user;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyGenderFragment_MembersInjector
    implements MembersInjector<ModifyGenderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  /**
   * Only stores the provider, and get() is deferred until injectMembers.
   */
  public ModifyGenderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ModifyGenderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ModifyGenderFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ModifyGenderFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
