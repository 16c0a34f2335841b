/*
 * Dagger factory for PayTypeListPresenter. It keeps a single shared instance, and get returns a
 * new presenter on each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class PayTypeListPresenter_Factory implements Factory<PayTypeListPresenter> {
  private static final PayTypeListPresenter_Factory INSTANCE = new PayTypeListPresenter_Factory();

  @Override
  public PayTypeListPresenter get() {
    return new PayTypeListPresenter();
  }

  public static PayTypeListPresenter_Factory create() {
    return INSTANCE;
  }
}
