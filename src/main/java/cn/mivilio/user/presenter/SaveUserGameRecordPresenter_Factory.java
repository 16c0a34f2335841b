/*
 * Supplies SaveUserGameRecordPresenter instances through one shared stateless factory object;
 * create() hands out that object and each get() builds a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class SaveUserGameRecordPresenter_Factory
    implements Factory<SaveUserGameRecordPresenter> {
  private static final SaveUserGameRecordPresenter_Factory INSTANCE =
      new SaveUserGameRecordPresenter_Factory();

  @Override
  public SaveUserGameRecordPresenter get() {
    return new SaveUserGameRecordPresenter();
  }

  public static SaveUserGameRecordPresenter_Factory create() {
    return INSTANCE;
  }
}
