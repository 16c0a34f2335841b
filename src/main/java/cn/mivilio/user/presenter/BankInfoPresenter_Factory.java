/*
 * Dagger factory for a presenter with no injected members: one shared factory instance returns a
 * new presenter from each get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class BankInfoPresenter_Factory implements Factory<BankInfoPresenter> {
  private static final BankInfoPresenter_Factory INSTANCE = new BankInfoPresenter_Factory();

  @Override
  public BankInfoPresenter get() {
    return new BankInfoPresenter();
  }

  public static BankInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
