/*
 * Shares one OrderPayPresenter_Factory with Dagger, and its get call returns a newly constructed
 * OrderPayPresenter every time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private static final OrderPayPresenter_Factory INSTANCE = new OrderPayPresenter_Factory();

  @Override
  public OrderPayPresenter get() {
    return new OrderPayPresenter();
  }

  public static OrderPayPresenter_Factory create() {
    return INSTANCE;
  }
}
