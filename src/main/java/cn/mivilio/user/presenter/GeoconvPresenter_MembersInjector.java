/*
 * Writes a Handler into GeoconvPresenter's package-private mHandler field after construction.
 * injectMembers pulls the Handler from the stored provider, while the static injectMHandler takes
 * one directly and is the path GeoconvPresenter_Factory uses; both end in the same field
 * assignment.
 */
package cn.mivilio.user.presenter;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoconvPresenter_MembersInjector implements MembersInjector<GeoconvPresenter> {
  private final Provider<Handler> mHandlerProvider;

  public GeoconvPresenter_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<GeoconvPresenter> create(Provider<Handler> mHandlerProvider) {
    return new GeoconvPresenter_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(GeoconvPresenter instance) {
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMHandler(GeoconvPresenter instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
