/*
 * Dagger factory for ProductCountClickPresenter. The presenter has no dependencies, so one shared
 * factory instance is reused and each get builds a fresh presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ProductCountClickPresenter_Factory implements Factory<ProductCountClickPresenter> {
  private static final ProductCountClickPresenter_Factory INSTANCE = new ProductCountClickPresenter_Factory();

  @Override
  public ProductCountClickPresenter get() {
    return new ProductCountClickPresenter();
  }

  public static ProductCountClickPresenter_Factory create() {
    return INSTANCE;
  }
}
