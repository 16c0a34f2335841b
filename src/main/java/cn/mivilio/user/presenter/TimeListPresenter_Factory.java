/*
 * Dagger factory for TimeListPresenter: one shared factory instance, with get() returning a newly
 * built presenter every time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class TimeListPresenter_Factory implements Factory<TimeListPresenter> {
  private static final TimeListPresenter_Factory INSTANCE = new TimeListPresenter_Factory();

  @Override
  public TimeListPresenter get() {
    return new TimeListPresenter();
  }

  public static TimeListPresenter_Factory create() {
    return INSTANCE;
  }
}
