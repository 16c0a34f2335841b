package cn.mivilio.user.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. create returns one shared instance, and get builds a new VipCardDetailsPresenter
 * on every call.
 */
public final class VipCardDetailsPresenter_Factory implements Factory<VipCardDetailsPresenter> {
  private static final VipCardDetailsPresenter_Factory INSTANCE = new VipCardDetailsPresenter_Factory();

  @Override
  public VipCardDetailsPresenter get() {
    return new VipCardDetailsPresenter();
  }

  public static VipCardDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
