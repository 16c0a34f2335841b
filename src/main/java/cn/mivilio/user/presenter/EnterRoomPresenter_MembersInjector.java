/*
 * Sets the LocationHolder field of an existing EnterRoomPresenter. injectMembers reads a value
 * from the stored Provider on each call and writes it through the static injectMLocationHolder.
 * EnterRoomPresenter_Factory also calls that helper directly after constructing a presenter.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterRoomPresenter_MembersInjector implements MembersInjector<EnterRoomPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public EnterRoomPresenter_MembersInjector(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  public static MembersInjector<EnterRoomPresenter> create(
      Provider<LocationHolder> mLocationHolderProvider) {
    return new EnterRoomPresenter_MembersInjector(mLocationHolderProvider);
  }

  @Override
  public void injectMembers(EnterRoomPresenter instance) {
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  /**
   * The field is package-private, so this assignment compiles only from within the same package.
   */
  public static void injectMLocationHolder(EnterRoomPresenter instance, LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }
}
