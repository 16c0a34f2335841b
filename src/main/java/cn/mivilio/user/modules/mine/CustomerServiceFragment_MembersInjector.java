/*
 * Supplies only the base fragment's child-fragment injector, because CustomerServiceFragment
 * declares no injected fields of its own. injectMembers calls get on the provider once per call
 * and passes the result to BaseFragment_MembersInjector. create wraps the given provider in a new
 * injector.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerServiceFragment_MembersInjector
    implements MembersInjector<CustomerServiceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CustomerServiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CustomerServiceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CustomerServiceFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
