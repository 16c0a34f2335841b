/*
 * Builds SelectedAddressPresenter instances for Dagger by pairing the no-argument constructor with
 * field injection of a LocationHolder taken from the stored provider.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedAddressPresenter_Factory
    implements Factory<SelectedAddressPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public SelectedAddressPresenter_Factory(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  @Override
  public SelectedAddressPresenter get() {
    // The presenter is constructed first and its LocationHolder set afterwards; the provider is
    // queried on every get() call, so each presenter receives whatever that provider returns at
    // that moment.
    SelectedAddressPresenter instance = newSelectedAddressPresenter();
    SelectedAddressPresenter_MembersInjector.injectMLocationHolder(instance, mLocationHolderProvider.get());
    return instance;
  }

  public static SelectedAddressPresenter_Factory create(
      Provider<LocationHolder> mLocationHolderProvider) {
    return new SelectedAddressPresenter_Factory(mLocationHolderProvider);
  }

  public static SelectedAddressPresenter newSelectedAddressPresenter() {
    return new SelectedAddressPresenter();
  }
}
