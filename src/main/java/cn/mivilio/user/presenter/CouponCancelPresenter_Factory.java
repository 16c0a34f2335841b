/*
 * Provides a new CouponCancelPresenter on each get; create always returns the same stateless
 * factory instance.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CouponCancelPresenter_Factory implements Factory<CouponCancelPresenter> {
  private static final CouponCancelPresenter_Factory INSTANCE = new CouponCancelPresenter_Factory();

  @Override
  public CouponCancelPresenter get() {
    return new CouponCancelPresenter();
  }

  public static CouponCancelPresenter_Factory create() {
    return INSTANCE;
  }
}
