/*
 * Factory for FreeMealRecordDetailPresenter: create returns one lazily built factory from the
 * InstanceHolder class, and get constructs a separate presenter on every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class FreeMealRecordDetailPresenter_Factory
        implements Factory<FreeMealRecordDetailPresenter> {
  @Override
  public FreeMealRecordDetailPresenter get() {
    return new FreeMealRecordDetailPresenter();
  }

  public static FreeMealRecordDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final FreeMealRecordDetailPresenter_Factory INSTANCE =
        new FreeMealRecordDetailPresenter_Factory();
  }
}
