/*
 * Dagger factory for TopUpMoneyPresenter: create() gives the shared factory, and every get() call
 * constructs a separate new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class TopUpMoneyPresenter_Factory implements Factory<TopUpMoneyPresenter> {
  private static final TopUpMoneyPresenter_Factory INSTANCE = new TopUpMoneyPresenter_Factory();

  @Override
  public TopUpMoneyPresenter get() {
    return new TopUpMoneyPresenter();
  }

  public static TopUpMoneyPresenter_Factory create() {
    return INSTANCE;
  }
}
