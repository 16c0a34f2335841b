/*
 * Factory for FreeMealDetailsPresenter: create returns one shared factory kept in InstanceHolder,
 * and each get call returns a newly constructed presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class FreeMealDetailsPresenter_Factory implements Factory<FreeMealDetailsPresenter> {
  @Override
  public FreeMealDetailsPresenter get() {
    return new FreeMealDetailsPresenter();
  }

  public static FreeMealDetailsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final FreeMealDetailsPresenter_Factory INSTANCE =
        new FreeMealDetailsPresenter_Factory();
  }
}
