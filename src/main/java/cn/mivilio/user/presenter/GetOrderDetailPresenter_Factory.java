/*
 * Supplies GetOrderDetailPresenter instances: create returns the one shared factory, and get
 * constructs a new presenter per call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class GetOrderDetailPresenter_Factory implements Factory<GetOrderDetailPresenter> {
  private static final GetOrderDetailPresenter_Factory INSTANCE =
      new GetOrderDetailPresenter_Factory();

  @Override
  public GetOrderDetailPresenter get() {
    return new GetOrderDetailPresenter();
  }

  public static GetOrderDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
