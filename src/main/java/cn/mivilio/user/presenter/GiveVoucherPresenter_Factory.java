/*
 * Supplies GiveVoucherPresenter instances: create returns the shared factory, and get constructs a
 * new presenter on every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class GiveVoucherPresenter_Factory implements Factory<GiveVoucherPresenter> {
  private static final GiveVoucherPresenter_Factory INSTANCE = new GiveVoucherPresenter_Factory();

  @Override
  public GiveVoucherPresenter get() {
    return new GiveVoucherPresenter();
  }

  public static GiveVoucherPresenter_Factory create() {
    return INSTANCE;
  }
}
