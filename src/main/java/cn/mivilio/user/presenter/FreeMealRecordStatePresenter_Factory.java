/*
 * Supplies FreeMealRecordStatePresenter instances to the injector: create returns one shared
 * factory, and get builds a new presenter on every call because the presenter takes no
 * dependencies.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class FreeMealRecordStatePresenter_Factory implements Factory<FreeMealRecordStatePresenter> {
  private static final FreeMealRecordStatePresenter_Factory INSTANCE =
      new FreeMealRecordStatePresenter_Factory();

  @Override
  public FreeMealRecordStatePresenter get() {
    return new FreeMealRecordStatePresenter();
  }

  public static FreeMealRecordStatePresenter_Factory create() {
    return INSTANCE;
  }
}
