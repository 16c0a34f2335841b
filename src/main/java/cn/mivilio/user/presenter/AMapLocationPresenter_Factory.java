/*
 * Builds AMapLocationPresenter instances for Dagger. get constructs a presenter and then sets its
 * LocationHolder through the members injector, because the holder is a field-injected member
 * rather than a constructor argument. newAMapLocationPresenter returns a presenter whose holder
 * field has not been set.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AMapLocationPresenter_Factory implements Factory<AMapLocationPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public AMapLocationPresenter_Factory(Provider<LocationHolder> mLocationHolderProvider) {  
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  @Override
  public AMapLocationPresenter get() {  
    AMapLocationPresenter instance = new AMapLocationPresenter();
    // A fresh holder value is requested from the provider on each get call.
    AMapLocationPresenter_MembersInjector.injectMLocationHolder(instance, mLocationHolderProvider.get());
    return instance;
  }

  public static AMapLocationPresenter_Factory create(Provider<LocationHolder> mLocationHolderProvider) {  
    return new AMapLocationPresenter_Factory(mLocationHolderProvider);
  }

  /** Proxies {@link AMapLocationPresenter#AMapLocationPresenter()}. */
  public static AMapLocationPresenter newAMapLocationPresenter() {
    return new AMapLocationPresenter();
  }
}
