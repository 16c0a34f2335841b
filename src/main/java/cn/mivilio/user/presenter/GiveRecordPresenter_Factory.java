/*
 * Supplies GiveRecordPresenter instances: create returns the shared factory, and get builds a
 * fresh presenter each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class GiveRecordPresenter_Factory implements Factory<GiveRecordPresenter> {
  private static final GiveRecordPresenter_Factory INSTANCE = new GiveRecordPresenter_Factory();

  @Override
  public GiveRecordPresenter get() {
    return new GiveRecordPresenter();
  }

  public static GiveRecordPresenter_Factory create() {
    return INSTANCE;
  }
}
