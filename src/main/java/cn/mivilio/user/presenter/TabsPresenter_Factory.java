/*
 * Dagger factory for TabsPresenter: create() always returns one shared factory, and get()
 * constructs a new presenter on each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class TabsPresenter_Factory implements Factory<TabsPresenter> {
  private static final TabsPresenter_Factory INSTANCE = new TabsPresenter_Factory();

  @Override
  public TabsPresenter get() {
    return new TabsPresenter();
  }

  public static TabsPresenter_Factory create() {
    return INSTANCE;
  }
}
