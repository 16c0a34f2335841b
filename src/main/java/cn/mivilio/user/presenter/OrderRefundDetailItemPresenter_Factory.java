/*
 * Holds the single factory instance Dagger uses for OrderRefundDetailItemPresenter; get returns a
 * fresh presenter each time it is called.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class OrderRefundDetailItemPresenter_Factory implements Factory<OrderRefundDetailItemPresenter> {
  private static final OrderRefundDetailItemPresenter_Factory INSTANCE = new OrderRefundDetailItemPresenter_Factory();

  @Override
  public OrderRefundDetailItemPresenter get() {
    return new OrderRefundDetailItemPresenter();
  }

  public static OrderRefundDetailItemPresenter_Factory create() {
    return INSTANCE;
  }
}
