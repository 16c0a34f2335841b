/*
 * Dagger factory for UnbindOneKeyPresenter: a single shared instance from create(), and get()
 * builds a new presenter each time it runs.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class UnbindOneKeyPresenter_Factory implements Factory<UnbindOneKeyPresenter> {
  private static final UnbindOneKeyPresenter_Factory INSTANCE = new UnbindOneKeyPresenter_Factory();

  @Override
  public UnbindOneKeyPresenter get() {
    return new UnbindOneKeyPresenter();
  }

  public static UnbindOneKeyPresenter_Factory create() {
    return INSTANCE;
  }
}
