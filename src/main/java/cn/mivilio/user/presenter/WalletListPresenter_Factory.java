/*
 * Dagger factory for WalletListPresenter: create returns one shared instance, and get builds a new
 * presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class WalletListPresenter_Factory implements Factory<WalletListPresenter> {
  private static final WalletListPresenter_Factory INSTANCE = new WalletListPresenter_Factory();

  @Override
  public WalletListPresenter get() {
    return new WalletListPresenter();
  }

  public static WalletListPresenter_Factory create() {
    return INSTANCE;
  }
}
