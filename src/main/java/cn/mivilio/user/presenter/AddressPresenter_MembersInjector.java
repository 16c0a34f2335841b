/*
 * Sets the LocationHolder field of an AddressPresenter that is already built. injectMembers pulls
 * a value from the held provider each time it runs. The static injectMLocationHolder writes a
 * given value directly and is also called by AddressPresenter_Factory.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public AddressPresenter_MembersInjector(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  public static MembersInjector<AddressPresenter> create(Provider<LocationHolder> mLocationHolderProvider) {
    return new AddressPresenter_MembersInjector(mLocationHolderProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package, which requires the field not
   * to be private.
   */
  public static void injectMLocationHolder(AddressPresenter instance, LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }
}
