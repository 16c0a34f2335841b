/*
 * Supplies ResetLoginPasswordPresenter instances through one shared stateless factory object;
 * create() hands out that object and each get() builds a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ResetLoginPasswordPresenter_Factory
    implements Factory<ResetLoginPasswordPresenter> {
  private static final ResetLoginPasswordPresenter_Factory INSTANCE =
      new ResetLoginPasswordPresenter_Factory();

  @Override
  public ResetLoginPasswordPresenter get() {
    return new ResetLoginPasswordPresenter();
  }

  public static ResetLoginPasswordPresenter_Factory create() {
    return INSTANCE;
  }
}
