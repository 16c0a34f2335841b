/*
 * Fills a MainFragment's injected fields from three providers. injectMembers first sets the base
 * fragment's child fragment injector, then the Handler and the tab presenter. The static inject
 * methods assign the fields directly, so those fields must stay package-visible in this package.
 */
package cn.mivilio.user.modules.main;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<TabsContract.Presenter> mTabPresenterProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  /**
   * Static factory taking the same three providers in the same order as the constructor.
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    return new MainFragment_MembersInjector(
        childFragmentInjectorProvider, mHandlerProvider, mTabPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each injection calls get on every provider, so whether instances are shared depends on the
    // provider's scoping.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMTabPresenter(instance, mTabPresenterProvider.get());
  }

  /**
   * Each single-field method can be called alone to set only that field.
   */
  public static void injectMHandler(MainFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMTabPresenter(MainFragment instance, TabsContract.Presenter mTabPresenter) {
    instance.mTabPresenter = mTabPresenter;
  }
}
