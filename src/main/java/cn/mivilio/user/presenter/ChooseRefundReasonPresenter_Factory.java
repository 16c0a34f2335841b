/*
 * Supplies ChooseRefundReasonPresenter instances to Dagger. The presenter has no injected fields,
 * so get builds a new one on each call, while create returns one shared factory.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ChooseRefundReasonPresenter_Factory implements Factory<ChooseRefundReasonPresenter> {
  private static final ChooseRefundReasonPresenter_Factory INSTANCE =
      new ChooseRefundReasonPresenter_Factory();

  @Override
  public ChooseRefundReasonPresenter get() {
    return new ChooseRefundReasonPresenter();
  }

  public static ChooseRefundReasonPresenter_Factory create() {
    return INSTANCE;
  }
}
