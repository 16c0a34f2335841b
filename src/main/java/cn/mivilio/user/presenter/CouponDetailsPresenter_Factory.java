/*
 * Supplies CouponDetailsPresenter. Each get builds a new presenter, and create returns one shared
 * factory instance.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private static final CouponDetailsPresenter_Factory INSTANCE =
      new CouponDetailsPresenter_Factory();

  @Override
  public CouponDetailsPresenter get() {
    return new CouponDetailsPresenter();
  }

  public static CouponDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
