/*
 * Dagger factory for PayPasswordCheckPresenter. The presenter needs no dependencies, so one shared
 * factory serves every request, and each get call builds a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class PayPasswordCheckPresenter_Factory implements Factory<PayPasswordCheckPresenter> {
  private static final PayPasswordCheckPresenter_Factory INSTANCE = new PayPasswordCheckPresenter_Factory();

  @Override
  public PayPasswordCheckPresenter get() {
    return new PayPasswordCheckPresenter();
  }

  public static PayPasswordCheckPresenter_Factory create() {
    return INSTANCE;
  }
}
