/*
 * Fills the injected fields of ShopFragment: the child fragment injector its base class declares,
 * plus a tabs presenter, a shop details presenter and a shopping cart presenter. The providers are
 * kept unqueried at construction or through create. injectMembers asks each one for a value once
 * per call and assigns them in a fixed order, base-class field first. The three static inject
 * methods write straight into ShopFragment's fields, so those fields must be reachable from this
 * package, and each can be called alone to set one presenter.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ShopDetailsContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  /**
   * Applied through BaseFragment_MembersInjector, since the field it fills is declared by the base
   * fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> mTabsPresenterProvider;

  private final Provider<ShopDetailsContract.Presenter> mShopDetailsPresenterProvider;

  private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

  public ShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabsPresenterProvider,
      Provider<ShopDetailsContract.Presenter> mShopDetailsPresenterProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabsPresenterProvider = mTabsPresenterProvider;
    this.mShopDetailsPresenterProvider = mShopDetailsPresenterProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabsPresenterProvider,
      Provider<ShopDetailsContract.Presenter> mShopDetailsPresenterProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    return new ShopFragment_MembersInjector(childFragmentInjectorProvider, mTabsPresenterProvider, mShopDetailsPresenterProvider, mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Every call to injectMembers fetches again from each provider; whether the three presenters
    // are new objects or shared ones depends on how the providers are bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTabsPresenter(instance, mTabsPresenterProvider.get());
    injectMShopDetailsPresenter(instance, mShopDetailsPresenterProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  public static void injectMTabsPresenter(ShopFragment instance,
      TabsContract.Presenter mTabsPresenter) {
    instance.mTabsPresenter = mTabsPresenter;
  }

  public static void injectMShopDetailsPresenter(ShopFragment instance,
      ShopDetailsContract.Presenter mShopDetailsPresenter) {
    instance.mShopDetailsPresenter = mShopDetailsPresenter;
  }

  public static void injectMShoppingCartPresenter(ShopFragment instance,
      ShoppingCartContract.Presenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
