/*
 * Builds HomePresenter instances with their LocationHolder: create wraps the given provider in a
 * new factory, and get constructs the presenter and then injects mLocationHolder from the
 * provider.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  public HomePresenter_Factory(Provider<LocationHolder> mLocationHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = newHomePresenter();
    HomePresenter_MembersInjector.injectMLocationHolder(instance, mLocationHolderProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<LocationHolder> mLocationHolderProvider) {
    return new HomePresenter_Factory(mLocationHolderProvider);
  }

  /**
   * Returns a presenter whose mLocationHolder is still unset; getHomeIndex reads that field, so
   * get injects it before handing the presenter out.
   */
  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
