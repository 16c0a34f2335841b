/*
 * Builds GeoconvPresenter instances together with their Handler. create wraps the given provider
 * in a new factory. get constructs a presenter and then sets its mHandler from the provider, so
 * the field is filled before the presenter is handed out.
 */
package cn.mivilio.user.presenter;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoconvPresenter_Factory implements Factory<GeoconvPresenter> {
  private final Provider<Handler> mHandlerProvider;

  public GeoconvPresenter_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public GeoconvPresenter get() {
    GeoconvPresenter instance = newGeoconvPresenter();
    GeoconvPresenter_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static GeoconvPresenter_Factory create(Provider<Handler> mHandlerProvider) {
    return new GeoconvPresenter_Factory(mHandlerProvider);
  }

  public static GeoconvPresenter newGeoconvPresenter() {
    return new GeoconvPresenter();
  }
}
