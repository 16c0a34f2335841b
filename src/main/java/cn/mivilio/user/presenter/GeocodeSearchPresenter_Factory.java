/*
 * Supplies GeocodeSearchPresenter instances: create hands back the one shared factory, and get
 * returns a new presenter each time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class GeocodeSearchPresenter_Factory implements Factory<GeocodeSearchPresenter> {
  private static final GeocodeSearchPresenter_Factory INSTANCE =
      new GeocodeSearchPresenter_Factory();

  @Override
  public GeocodeSearchPresenter get() {
    return new GeocodeSearchPresenter();
  }

  public static GeocodeSearchPresenter_Factory create() {
    return INSTANCE;
  }
}
