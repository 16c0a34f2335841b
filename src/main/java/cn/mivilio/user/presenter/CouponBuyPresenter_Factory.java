/*
 * Gives Dagger a fresh CouponBuyPresenter from each get; create hands back one shared factory.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponBuyPresenter_Factory implements Factory<CouponBuyPresenter> {
  private static final CouponBuyPresenter_Factory INSTANCE = new CouponBuyPresenter_Factory();

  @Override
  public CouponBuyPresenter get() {
    return new CouponBuyPresenter();
  }

  public static CouponBuyPresenter_Factory create() {
    return INSTANCE;
  }
}
