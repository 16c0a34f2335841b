/*
 * Gives Dagger a new CountDownPresenter from each get, while create always returns the single
 * shared factory.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class CountDownPresenter_Factory implements Factory<CountDownPresenter> {
  private static final CountDownPresenter_Factory INSTANCE = new CountDownPresenter_Factory();

  @Override
  public CountDownPresenter get() {
    return new CountDownPresenter();
  }

  public static CountDownPresenter_Factory create() {
    return INSTANCE;
  }
}
