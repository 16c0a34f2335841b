/*
 * Factory for FreeMealRecordListPresenter: create hands back one shared factory held in
 * InstanceHolder, and get constructs a new presenter each time it is called.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class FreeMealRecordListPresenter_Factory
        implements Factory<FreeMealRecordListPresenter> {
  @Override
  public FreeMealRecordListPresenter get() {
    return new FreeMealRecordListPresenter();
  }

  public static FreeMealRecordListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final FreeMealRecordListPresenter_Factory INSTANCE =
        new FreeMealRecordListPresenter_Factory();
  }
}
