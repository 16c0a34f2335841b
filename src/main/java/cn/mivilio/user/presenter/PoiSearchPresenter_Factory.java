/*
 * Dagger factory for PoiSearchPresenter. One shared factory instance serves all requests, and it
 * returns a new presenter on each get.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class PoiSearchPresenter_Factory implements Factory<PoiSearchPresenter> {
  private static final PoiSearchPresenter_Factory INSTANCE = new PoiSearchPresenter_Factory();

  @Override
  public PoiSearchPresenter get() {
    return new PoiSearchPresenter();
  }

  public static PoiSearchPresenter_Factory create() {
    return INSTANCE;
  }
}
