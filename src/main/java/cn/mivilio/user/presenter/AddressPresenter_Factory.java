/*
 * Builds AddressPresenter for Dagger. get creates the presenter with its no-argument constructor,
 * then sets its LocationHolder field through AddressPresenter_MembersInjector, using a fresh value
 * from the provider.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public AddressPresenter_Factory(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter instance = new AddressPresenter();
    // Field injection must follow construction because LocationHolder is not a constructor
    // argument, and getAddressList reads it.
    AddressPresenter_MembersInjector.injectMLocationHolder(instance, mLocationHolderProvider.get());
    return instance;
  }

  public static AddressPresenter_Factory create(Provider<LocationHolder> mLocationHolderProvider) {
    return new AddressPresenter_Factory(mLocationHolderProvider);
  }

  /**
   * Returns a presenter whose LocationHolder is not yet set; it must be injected before
   * getAddressList is called.
   */
  public static AddressPresenter newAddressPresenter() {
    return new AddressPresenter();
  }
}
