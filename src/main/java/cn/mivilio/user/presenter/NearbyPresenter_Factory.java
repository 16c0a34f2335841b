/*
 * Provides NearbyPresenter to Dagger through one static factory instance that constructs a new
 * presenter on each get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class NearbyPresenter_Factory implements Factory<NearbyPresenter> {
  private static final NearbyPresenter_Factory INSTANCE = new NearbyPresenter_Factory();

  @Override
  public NearbyPresenter get() {
    return new NearbyPresenter();
  }

  public static NearbyPresenter_Factory create() {
    return INSTANCE;
  }
}
