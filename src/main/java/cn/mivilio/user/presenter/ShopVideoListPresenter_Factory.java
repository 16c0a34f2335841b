/*
 * Supplies ShopVideoListPresenter instances through one shared stateless factory object; create()
 * hands out that object and each get() builds a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ShopVideoListPresenter_Factory
    implements Factory<ShopVideoListPresenter> {
  private static final ShopVideoListPresenter_Factory INSTANCE =
      new ShopVideoListPresenter_Factory();

  @Override
  public ShopVideoListPresenter get() {
    return new ShopVideoListPresenter();
  }

  public static ShopVideoListPresenter_Factory create() {
    return INSTANCE;
  }
}
