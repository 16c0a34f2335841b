/*
 * Dagger members injector for GoodsFragment. It first fills the child-fragment injector through
 * BaseFragment's injector, then writes the shopping-cart presenter straight into the fragment's
 * package-visible field. Each provider is asked for a fresh value on every injectMembers call.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsFragment_MembersInjector implements MembersInjector<GoodsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

  public GoodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<GoodsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    return new GoodsFragment_MembersInjector(
        childFragmentInjectorProvider, mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    // The base-class field is filled first, then this class's own presenter field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mShoppingCartPresenter to be non-private. Because
   * it is static, the presenter can be injected alone without a provider.
   */
  public static void injectMShoppingCartPresenter(
      GoodsFragment instance, ShoppingCartContract.Presenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
