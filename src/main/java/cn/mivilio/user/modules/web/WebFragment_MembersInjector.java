/*
 * Injects a WebFragment's single injected dependency, the child fragment injector, by delegating
 * to the base-fragment injector. The provider is kept from construction and queried once for each
 * injectMembers call, with create as the static way to build this injector.
 */
package cn.mivilio.user.modules.web;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
    return new WebFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {  
    // The value is fetched from the provider at injection time, not when this injector is built.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
