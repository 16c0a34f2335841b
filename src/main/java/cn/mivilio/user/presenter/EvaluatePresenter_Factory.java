/*
 * Factory for EvaluatePresenter: create returns one shared factory held in InstanceHolder, and
 * each get call builds a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  @Override
  public EvaluatePresenter get() {
    return new EvaluatePresenter();
  }

  public static EvaluatePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final EvaluatePresenter_Factory INSTANCE = new EvaluatePresenter_Factory();
  }
}
