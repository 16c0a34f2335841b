/*
 * Sets the LocationHolder field of an already built AMapLocationPresenter. injectMembers fetches a
 * holder from the stored provider on each call. The static injectMLocationHolder lets the factory
 * assign a ready value directly.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AMapLocationPresenter_MembersInjector implements MembersInjector<AMapLocationPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public AMapLocationPresenter_MembersInjector(Provider<LocationHolder> mLocationHolderProvider) {  
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  public static MembersInjector<AMapLocationPresenter> create(Provider<LocationHolder> mLocationHolderProvider) {  
    return new AMapLocationPresenter_MembersInjector(mLocationHolderProvider);
  }

  @Override
  public void injectMembers(AMapLocationPresenter instance) {  
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  public static void injectMLocationHolder(
      AMapLocationPresenter instance, LocationHolder mLocationHolder) {
    // This is a direct field write, so the presenter's field must stay non-private and visible
    // within this package.
    instance.mLocationHolder = mLocationHolder;
  }
}
