/*
 * Provides a fresh CouponRefundPresenter from each get; create returns the one static factory
 * instance.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponRefundPresenter_Factory implements Factory<CouponRefundPresenter> {
  private static final CouponRefundPresenter_Factory INSTANCE = new CouponRefundPresenter_Factory();

  @Override
  public CouponRefundPresenter get() {
    return new CouponRefundPresenter();
  }

  public static CouponRefundPresenter_Factory create() {
    return INSTANCE;
  }
}
