/*
 * Fills an OrderFragment's injected fields for Dagger: the child fragment injector declared on
 * BaseFragment, and the tabs presenter. Each injectMembers call asks each of the two providers
 * once and writes the results directly into the fragment.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> mTabsPresenterProvider;

  public OrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabsPresenterProvider = mTabsPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabsPresenterProvider) {
    return new OrderFragment_MembersInjector(
        childFragmentInjectorProvider, mTabsPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // The base class field is filled first, then this class's own field; the injector does not
    // check the provided values.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMTabsPresenter(instance, mTabsPresenterProvider.get());
  }

  /**
   * Static so that this field can be set without an injector instance; it writes the fragment's
   * package-visible field directly.
   */
  public static void injectMTabsPresenter(OrderFragment instance, TabsContract.Presenter mTabsPresenter) {
    instance.mTabsPresenter = mTabsPresenter;
  }
}
