/*
 * Sets a ShopScoreFragment's injected fields. The constructor, or the static create factory, keeps
 * two providers. Each injectMembers call takes a fresh value from both providers. The
 * child-fragment injector goes to the base fragment's injector and the tab presenter is written
 * straight into the fragment's field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopScoreFragment_MembersInjector implements MembersInjector<ShopScoreFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> mTabPresenterProvider;

  public ShopScoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  public static MembersInjector<ShopScoreFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    return new ShopScoreFragment_MembersInjector(childFragmentInjectorProvider, mTabPresenterProvider);
  }

  @Override
  public void injectMembers(ShopScoreFragment instance) {
    // Base-class members are injected before this fragment's own field. get() is called on every
    // injection, so whether fragments share instances depends on how the providers are scoped.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTabPresenter(instance, mTabPresenterProvider.get());
  }

  /**
   * This is static, so a caller can set the presenter directly without providers. It assigns the
   * package-visible field as given and does no null check.
   */
  public static void injectMTabPresenter(ShopScoreFragment instance,
      TabsContract.Presenter mTabPresenter) {
    instance.mTabPresenter = mTabPresenter;
  }
}
