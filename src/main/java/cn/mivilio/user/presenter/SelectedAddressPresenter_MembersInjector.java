/*
 * Fills the LocationHolder field of an existing SelectedAddressPresenter. It does this either
 * through injectMembers, using the stored provider, or through the static injectMLocationHolder,
 * which the factory also calls.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedAddressPresenter_MembersInjector
    implements MembersInjector<SelectedAddressPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public SelectedAddressPresenter_MembersInjector(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  public static MembersInjector<SelectedAddressPresenter> create(
      Provider<LocationHolder> mLocationHolderProvider) {
    return new SelectedAddressPresenter_MembersInjector(mLocationHolderProvider);
  }

  @Override
  public void injectMembers(SelectedAddressPresenter instance) {
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  public static void injectMLocationHolder(
      SelectedAddressPresenter instance, LocationHolder mLocationHolder) {
    // Assigns the package-private field directly, which works only because this class sits in the
    // presenter's own package.
    instance.mLocationHolder = mLocationHolder;
  }
}
