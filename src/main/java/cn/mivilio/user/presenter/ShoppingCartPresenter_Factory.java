/*
 * Dagger factory for ShoppingCartPresenter: create() hands out one shared factory, and each get()
 * builds a new presenter with its empty constructor.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private static final ShoppingCartPresenter_Factory INSTANCE = new ShoppingCartPresenter_Factory();

  @Override
  public ShoppingCartPresenter get() {
    return new ShoppingCartPresenter();
  }

  public static ShoppingCartPresenter_Factory create() {
    return INSTANCE;
  }
}
