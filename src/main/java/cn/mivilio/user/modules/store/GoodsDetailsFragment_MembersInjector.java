/*
 * Fills the two injected fields of GoodsDetailsFragment from providers. injectMembers first hands
 * the child fragment injector to BaseFragment_MembersInjector, then writes the presenter straight
 * into the fragment's field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * create only passes both providers to the constructor, and the class keeps no other state.
 */
public final class GoodsDetailsFragment_MembersInjector implements MembersInjector<GoodsDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

  public GoodsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<GoodsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    return new GoodsDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, mShoppingCartPresenterProvider);
  }

  /**
   * Each call takes a value from provider.get() for each field, so what it returns decides whether
   * instances share a presenter.
   */
  @Override
  public void injectMembers(GoodsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mShoppingCartPresenter in GoodsDetailsFragment must not become
   * private.
   */
  public static void injectMShoppingCartPresenter(
      GoodsDetailsFragment instance, ShoppingCartContract.Presenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
