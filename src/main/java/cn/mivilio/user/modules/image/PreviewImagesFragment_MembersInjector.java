/*
 * Supplies a PreviewImagesFragment with its dependencies. create or the constructor keeps the
 * Provider of the child-fragment DispatchingAndroidInjector. Each injectMembers call takes a value
 * from it and hands that value to the BaseFragment injector, which is the only member this
 * fragment receives.
 */
package cn.mivilio.user.modules.image;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreviewImagesFragment_MembersInjector
    implements MembersInjector<PreviewImagesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PreviewImagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PreviewImagesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PreviewImagesFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PreviewImagesFragment instance) {
    // get is called on every injection, so each fragment receives whatever the provider returns at
    // that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
