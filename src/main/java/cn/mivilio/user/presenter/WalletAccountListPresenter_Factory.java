/*
 * Dagger factory for WalletAccountListPresenter: create hands back one static instance, while get
 * constructs a new presenter on every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class WalletAccountListPresenter_Factory implements Factory<WalletAccountListPresenter> {
  private static final WalletAccountListPresenter_Factory INSTANCE = new WalletAccountListPresenter_Factory();

  @Override
  public WalletAccountListPresenter get() {
    return new WalletAccountListPresenter();
  }

  public static WalletAccountListPresenter_Factory create() {
    return INSTANCE;
  }
}
