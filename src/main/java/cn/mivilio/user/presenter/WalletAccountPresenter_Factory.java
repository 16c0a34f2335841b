/*
 * Dagger factory for WalletAccountPresenter: create returns one shared instance, and get makes a
 * new presenter each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class WalletAccountPresenter_Factory implements Factory<WalletAccountPresenter> {
  private static final WalletAccountPresenter_Factory INSTANCE = new WalletAccountPresenter_Factory();

  @Override
  public WalletAccountPresenter get() {
    return new WalletAccountPresenter();
  }

  public static WalletAccountPresenter_Factory create() {
    return INSTANCE;
  }
}
