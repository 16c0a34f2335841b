/*
 * Supplies DiscountCouponListPresenter instances: create returns one lazily built factory from
 * InstanceHolder, and get constructs a new presenter on each call, so this factory never shares
 * presenters.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class DiscountCouponListPresenter_Factory
        implements Factory<DiscountCouponListPresenter> {
  @Override
  public DiscountCouponListPresenter get() {
    return new DiscountCouponListPresenter();
  }

  public static DiscountCouponListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final DiscountCouponListPresenter_Factory INSTANCE =
        new DiscountCouponListPresenter_Factory();
  }
}
