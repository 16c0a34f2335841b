/*
 * Returns a new CouponDetailPresenter from each get; create always gives the one shared factory.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {
  private static final CouponDetailPresenter_Factory INSTANCE = new CouponDetailPresenter_Factory();

  @Override
  public CouponDetailPresenter get() {
    return new CouponDetailPresenter();
  }

  public static CouponDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
