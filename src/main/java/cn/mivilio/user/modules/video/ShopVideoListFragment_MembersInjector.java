/*
 * Injects ShopVideoListFragment's fields. The base fragment's child-fragment injector is set
 * first, through BaseFragment_MembersInjector, and the list presenter second. Each injectMembers
 * call takes a value from every provider with get(). injectMPresenter is static and writes the
 * package-private field directly, so that one field can also be set by itself.
 */
package cn.mivilio.user.modules.video;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ShopVideoListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopVideoListFragment_MembersInjector implements MembersInjector<ShopVideoListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShopVideoListContract.Presenter> mPresenterProvider;

  public ShopVideoListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShopVideoListContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps both providers for later
   * injectMembers calls.
   */
  public static MembersInjector<ShopVideoListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShopVideoListContract.Presenter> mPresenterProvider) {
    return new ShopVideoListFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopVideoListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ShopVideoListFragment instance, ShopVideoListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
