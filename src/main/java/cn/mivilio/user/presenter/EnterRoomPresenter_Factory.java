/*
 * Builds EnterRoomPresenter instances with their LocationHolder filled in. This factory keeps a
 * Provider, so create makes a new factory on each call instead of returning a shared one. get
 * constructs the presenter, then sets its field through the members injector's static helper,
 * reading a fresh value from the provider every time.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterRoomPresenter_Factory implements Factory<EnterRoomPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public EnterRoomPresenter_Factory(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  @Override
  public EnterRoomPresenter get() {
    EnterRoomPresenter instance = newEnterRoomPresenter();
    EnterRoomPresenter_MembersInjector.injectMLocationHolder(instance, mLocationHolderProvider.get());
    return instance;
  }

  public static EnterRoomPresenter_Factory create(
      Provider<LocationHolder> mLocationHolderProvider) {
    return new EnterRoomPresenter_Factory(mLocationHolderProvider);
  }

  public static EnterRoomPresenter newEnterRoomPresenter() {
    return new EnterRoomPresenter();
  }
}
