package cn.mivilio.user.presenter;

import dagger.internal.Factory;

/**
 * Stateless factory that shares one instance. Each get() builds a new presenter with no
 * dependencies.
 */
public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  private static final ApplyRefundPresenter_Factory INSTANCE = new ApplyRefundPresenter_Factory();

  @Override
  public ApplyRefundPresenter get() {
    return new ApplyRefundPresenter();
  }

  public static ApplyRefundPresenter_Factory create() {
    return INSTANCE;
  }
}
