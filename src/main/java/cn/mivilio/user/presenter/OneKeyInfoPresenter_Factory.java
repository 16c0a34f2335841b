/*
 * Dagger gets OneKeyInfoPresenter from this single shared factory, which creates a new presenter
 * on every get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class OneKeyInfoPresenter_Factory implements Factory<OneKeyInfoPresenter> {
  private static final OneKeyInfoPresenter_Factory INSTANCE = new OneKeyInfoPresenter_Factory();

  @Override
  public OneKeyInfoPresenter get() {
    return new OneKeyInfoPresenter();
  }

  public static OneKeyInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
