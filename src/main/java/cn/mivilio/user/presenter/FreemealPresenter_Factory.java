/*
 * Supplies FreemealPresenter instances: create returns the single shared factory, and each get
 * call constructs a fresh presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class FreemealPresenter_Factory implements Factory<FreemealPresenter> {
  private static final FreemealPresenter_Factory INSTANCE = new FreemealPresenter_Factory();

  @Override
  public FreemealPresenter get() {
    return new FreemealPresenter();
  }

  public static FreemealPresenter_Factory create() {
    return INSTANCE;
  }
}
