/*
 * Gives Dagger a new CouponRecordListPresenter on every get; create returns a single static
 * factory shared by all callers.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponRecordListPresenter_Factory implements Factory<CouponRecordListPresenter> {
  private static final CouponRecordListPresenter_Factory INSTANCE =
      new CouponRecordListPresenter_Factory();

  @Override
  public CouponRecordListPresenter get() {
    return new CouponRecordListPresenter();
  }

  public static CouponRecordListPresenter_Factory create() {
    return INSTANCE;
  }
}
