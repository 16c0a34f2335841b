/*
 * Dagger factory for WalletDetailsPresenter: create returns one shared instance, and get makes a
 * new presenter each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class WalletDetailsPresenter_Factory implements Factory<WalletDetailsPresenter> {
  private static final WalletDetailsPresenter_Factory INSTANCE = new WalletDetailsPresenter_Factory();

  @Override
  public WalletDetailsPresenter get() {
    return new WalletDetailsPresenter();
  }

  public static WalletDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
