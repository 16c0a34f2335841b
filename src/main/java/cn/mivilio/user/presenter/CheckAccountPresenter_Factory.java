/*
 * Dagger factory for a presenter with no injected members: one shared factory instance returns a
 * new presenter from each get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CheckAccountPresenter_Factory implements Factory<CheckAccountPresenter> {
  private static final CheckAccountPresenter_Factory INSTANCE = new CheckAccountPresenter_Factory();

  @Override
  public CheckAccountPresenter get() {
    return new CheckAccountPresenter();
  }

  public static CheckAccountPresenter_Factory create() {
    return INSTANCE;
  }
}
