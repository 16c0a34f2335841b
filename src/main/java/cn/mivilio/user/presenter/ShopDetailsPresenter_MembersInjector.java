/*
 * Fills the StoreInfoHolder field of an existing ShopDetailsPresenter. It does this either through
 * injectMembers, using the stored provider, or through the static injectMStoreInfoHolder, which
 * the factory also calls.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.StoreInfoHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailsPresenter_MembersInjector implements MembersInjector<ShopDetailsPresenter> {
  private final Provider<StoreInfoHolder> mStoreInfoHolderProvider;

  public ShopDetailsPresenter_MembersInjector(Provider<StoreInfoHolder> mStoreInfoHolderProvider) {
    this.mStoreInfoHolderProvider = mStoreInfoHolderProvider;
  }

  public static MembersInjector<ShopDetailsPresenter> create(Provider<StoreInfoHolder> mStoreInfoHolderProvider) {
    return new ShopDetailsPresenter_MembersInjector(mStoreInfoHolderProvider);
  }

  @Override
  public void injectMembers(ShopDetailsPresenter instance) {
    injectMStoreInfoHolder(instance, mStoreInfoHolderProvider.get());
  }

  public static void injectMStoreInfoHolder(ShopDetailsPresenter instance, StoreInfoHolder mStoreInfoHolder) {
    // Assigns the package-private field directly, which works only because this class sits in the
    // presenter's own package.
    instance.mStoreInfoHolder = mStoreInfoHolder;
  }
}
