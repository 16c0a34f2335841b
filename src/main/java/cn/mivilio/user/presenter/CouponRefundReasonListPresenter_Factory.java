/*
 * Dagger factory for the coupon refund reason presenter: create returns one shared factory, and
 * each get call builds a fresh presenter through the no-argument constructor.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponRefundReasonListPresenter_Factory
        implements Factory<CouponRefundReasonListPresenter> {
  @Override
  public CouponRefundReasonListPresenter get() {
    return new CouponRefundReasonListPresenter();
  }

  public static CouponRefundReasonListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CouponRefundReasonListPresenter_Factory INSTANCE =
        new CouponRefundReasonListPresenter_Factory();
  }
}
