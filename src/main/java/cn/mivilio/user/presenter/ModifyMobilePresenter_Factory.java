/*
 * Gives Dagger one shared factory for ModifyMobilePresenter, and every get call returns a newly
 * constructed presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ModifyMobilePresenter_Factory implements Factory<ModifyMobilePresenter> {
  private static final ModifyMobilePresenter_Factory INSTANCE = new ModifyMobilePresenter_Factory();

  @Override
  public ModifyMobilePresenter get() {
    return new ModifyMobilePresenter();
  }

  public static ModifyMobilePresenter_Factory create() {
    return INSTANCE;
  }
}
