/*
 * Builds ShopDetailsPresenter instances for Dagger by pairing the no-argument constructor with
 * field injection of a StoreInfoHolder taken from the stored provider.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.StoreInfoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailsPresenter_Factory implements Factory<ShopDetailsPresenter> {
  private final Provider<StoreInfoHolder> mStoreInfoHolderProvider;

  public ShopDetailsPresenter_Factory(Provider<StoreInfoHolder> mStoreInfoHolderProvider) {
    this.mStoreInfoHolderProvider = mStoreInfoHolderProvider;
  }

  @Override
  public ShopDetailsPresenter get() {
    // The presenter is constructed first and its StoreInfoHolder set afterwards; the provider is
    // queried on every get() call, so each presenter gets whatever the provider returns then.
    ShopDetailsPresenter instance = newShopDetailsPresenter();
    ShopDetailsPresenter_MembersInjector.injectMStoreInfoHolder(instance, mStoreInfoHolderProvider.get());
    return instance;
  }

  public static ShopDetailsPresenter_Factory create(
      Provider<StoreInfoHolder> mStoreInfoHolderProvider) {
    return new ShopDetailsPresenter_Factory(mStoreInfoHolderProvider);
  }

  public static ShopDetailsPresenter newShopDetailsPresenter() {
    return new ShopDetailsPresenter();
  }
}
