/*
 * Fills GoodsChoiceSpecFragment's injected fields as a Dagger MembersInjector. injectMembers first
 * sets the base fragment's child fragment injector through BaseFragment_MembersInjector, then sets
 * the shopping cart presenter. Both values are fetched from their providers on each injectMembers
 * call.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsChoiceSpecFragment_MembersInjector implements MembersInjector<GoodsChoiceSpecFragment> {
  /**
   * Provider of the child fragment injector, handed on to the base fragment's injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

  public GoodsChoiceSpecFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<GoodsChoiceSpecFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    return new GoodsChoiceSpecFragment_MembersInjector(
        childFragmentInjectorProvider, mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsChoiceSpecFragment instance) {
    // The base class field is set first, then this class's own presenter field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mShoppingCartPresenter is not private in
   * the fragment.
   */
  public static void injectMShoppingCartPresenter(
      GoodsChoiceSpecFragment instance, ShoppingCartContract.Presenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
