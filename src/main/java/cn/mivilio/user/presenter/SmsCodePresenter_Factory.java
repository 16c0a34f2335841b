/*
 * Dagger factory for SmsCodePresenter: one shared factory instance, and every get() returns a
 * newly constructed presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class SmsCodePresenter_Factory implements Factory<SmsCodePresenter> {
  private static final SmsCodePresenter_Factory INSTANCE = new SmsCodePresenter_Factory();

  @Override
  public SmsCodePresenter get() {
    return new SmsCodePresenter();
  }

  public static SmsCodePresenter_Factory create() {
    return INSTANCE;
  }
}
