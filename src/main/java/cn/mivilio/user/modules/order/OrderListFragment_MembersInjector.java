/*
 * Dagger members injector for OrderListFragment. It keeps one provider per injected dependency,
 * and injectMembers fills the base fragment's child-fragment injector first and then the list
 * presenter. Each injection calls get() on the providers again, so whether an instance is shared
 * depends on how each provider is bound.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.OrderListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrderListContract.Presenter> mOrderListPresenterProvider;

  public OrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderListContract.Presenter> mOrderListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mOrderListPresenterProvider = mOrderListPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderListContract.Presenter> mOrderListPresenterProvider) {
    return new OrderListFragment_MembersInjector(
        childFragmentInjectorProvider, mOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // Base-class members are filled before this class's own field, following the class hierarchy.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMOrderListPresenter(instance, mOrderListPresenterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set without any providers. It writes the
   * package-visible field directly.
   */
  public static void injectMOrderListPresenter(
      OrderListFragment instance, OrderListContract.Presenter mOrderListPresenter) {
    instance.mOrderListPresenter = mOrderListPresenter;
  }
}
