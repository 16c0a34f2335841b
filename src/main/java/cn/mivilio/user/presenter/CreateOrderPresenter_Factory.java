/*
 * Factory for CreateOrderPresenter: create returns one shared factory held lazily in
 * InstanceHolder, and every get call constructs a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CreateOrderPresenter_Factory implements Factory<CreateOrderPresenter> {
  @Override
  public CreateOrderPresenter get() {
    return new CreateOrderPresenter();
  }

  public static CreateOrderPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final CreateOrderPresenter_Factory INSTANCE = new CreateOrderPresenter_Factory();
  }
}
