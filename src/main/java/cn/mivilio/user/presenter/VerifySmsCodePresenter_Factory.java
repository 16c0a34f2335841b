package cn.mivilio.user.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. create returns one shared instance, and get builds a new VerifySmsCodePresenter
 * on every call.
 */
public final class VerifySmsCodePresenter_Factory implements Factory<VerifySmsCodePresenter> {
  private static final VerifySmsCodePresenter_Factory INSTANCE = new VerifySmsCodePresenter_Factory();

  @Override
  public VerifySmsCodePresenter get() {
    return new VerifySmsCodePresenter();
  }

  public static VerifySmsCodePresenter_Factory create() {
    return INSTANCE;
  }
}
