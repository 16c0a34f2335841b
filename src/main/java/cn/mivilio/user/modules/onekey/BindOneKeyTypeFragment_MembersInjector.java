/*
 * Fills the injected fields of BindOneKeyTypeFragment from Dagger providers. injectMembers sets
 * the base fragment's child-fragment injector first and then the LocationHolder field. It calls
 * each provider's get once per injection, so whether the instance is shared depends on that
 * binding's scope.
 */
package cn.mivilio.user.modules.onekey;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BindOneKeyTypeFragment_MembersInjector implements MembersInjector<BindOneKeyTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  public BindOneKeyTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  public static MembersInjector<BindOneKeyTypeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider) {
    return new BindOneKeyTypeFragment_MembersInjector(
        childFragmentInjectorProvider, mLocationHolderProvider);
  }

  @Override
  public void injectMembers(BindOneKeyTypeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The subclass's own field is set after the base class's field.
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  public static void injectMLocationHolder(BindOneKeyTypeFragment instance,
      LocationHolder mLocationHolder) {
    // Writes the package-visible field directly, which is why the fragment does not declare it
    // private.
    instance.mLocationHolder = mLocationHolder;
  }
}
