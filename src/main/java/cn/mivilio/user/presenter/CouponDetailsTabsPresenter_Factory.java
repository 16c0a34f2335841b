/*
 * Supplies new CouponDetailsTabsPresenter instances through get. create returns the single shared
 * factory, because the presenter needs no injected dependencies.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponDetailsTabsPresenter_Factory implements Factory<CouponDetailsTabsPresenter> {
  private static final CouponDetailsTabsPresenter_Factory INSTANCE =
      new CouponDetailsTabsPresenter_Factory();

  @Override
  public CouponDetailsTabsPresenter get() {
    return new CouponDetailsTabsPresenter();
  }

  public static CouponDetailsTabsPresenter_Factory create() {
    return INSTANCE;
  }
}
