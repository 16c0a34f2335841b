/*
 * A single shared factory through which Dagger obtains OrderListPresenter, constructing a new one
 * on every get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private static final OrderListPresenter_Factory INSTANCE = new OrderListPresenter_Factory();

  @Override
  public OrderListPresenter get() {
    return new OrderListPresenter();
  }

  public static OrderListPresenter_Factory create() {
    return INSTANCE;
  }
}
