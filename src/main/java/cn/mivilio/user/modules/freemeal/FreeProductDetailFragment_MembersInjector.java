/*
 * Injects FreeProductDetailFragment through its base class. The constructor keeps a provider of
 * DispatchingAndroidInjector for child fragments, and each injectMembers call takes one instance
 * from it and passes it to the base fragment's static injector method. The fragment declares no
 * injected fields of its own, so only the inherited child-fragment injector is set.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FreeProductDetailFragment_MembersInjector
    implements MembersInjector<FreeProductDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FreeProductDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FreeProductDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FreeProductDetailFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FreeProductDetailFragment instance) {
    // get() is called on every injection, so whether fragments share an injector depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
