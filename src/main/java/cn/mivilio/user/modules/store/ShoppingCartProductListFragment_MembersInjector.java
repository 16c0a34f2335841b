/*
 * Sets a ShoppingCartProductListFragment's injected fields. create, or the constructor, keeps
 * providers for the child-fragment injector and the cart presenter. injectMembers gets a value
 * from each provider on every call, passes the injector to the base fragment's injector first, and
 * then assigns the presenter.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShoppingCartProductListFragment_MembersInjector implements MembersInjector<ShoppingCartProductListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

  public ShoppingCartProductListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<ShoppingCartProductListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    return new ShoppingCartProductListFragment_MembersInjector(
        childFragmentInjectorProvider, mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartProductListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // This must run before the fragment's initView. initView calls mShoppingCartPresenter.takeView
    // immediately and would otherwise find the field null.
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  /**
   * This is static, so the presenter can be assigned without a provider. It writes the
   * package-visible field directly with no check.
   */
  public static void injectMShoppingCartPresenter(ShoppingCartProductListFragment instance,
      ShoppingCartContract.Presenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
