/*
 * Supplies VipCardListPresenter instances to Dagger: create returns one shared factory, and get
 * builds a new presenter on each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class VipCardListPresenter_Factory implements Factory<VipCardListPresenter> {
  private static final VipCardListPresenter_Factory INSTANCE = new VipCardListPresenter_Factory();

  @Override
  public VipCardListPresenter get() {
    return new VipCardListPresenter();
  }

  public static VipCardListPresenter_Factory create() {
    return INSTANCE;
  }
}
