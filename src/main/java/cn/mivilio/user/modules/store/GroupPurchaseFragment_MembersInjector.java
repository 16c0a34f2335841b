/*
 * Injects GroupPurchaseFragment through Dagger's MembersInjector contract. It holds a single
 * provider, for the child fragment injector. The fragment declares no injected fields of its own,
 * so injectMembers only fills the base-class field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupPurchaseFragment_MembersInjector implements MembersInjector<GroupPurchaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GroupPurchaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * A static factory that wraps the constructor.
   */
  public static MembersInjector<GroupPurchaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GroupPurchaseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GroupPurchaseFragment instance) {
    // Takes one fresh value from the provider on each call and hands it to the base fragment's
    // injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
