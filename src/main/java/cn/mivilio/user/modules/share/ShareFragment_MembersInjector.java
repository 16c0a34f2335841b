/*
 * Supplies ShareFragment's only injected dependency, the child-fragment injector declared on its
 * base class, by passing it to BaseFragment_MembersInjector.
 */
package cn.mivilio.user.modules.share;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public ShareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShareFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // The provider is asked again on each call, so each instance receives whatever object the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
