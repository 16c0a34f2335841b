/*
 * Dagger members injector for LicenceFragment. Its only injection is the child fragment injector
 * declared in BaseFragment, which it takes from the provider each time injectMembers runs.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LicenceFragment_MembersInjector implements MembersInjector<LicenceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LicenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LicenceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new LicenceFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LicenceFragment instance) {
    // The value is written through BaseFragment's own injector helper, because the field belongs
    // to the base class.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
