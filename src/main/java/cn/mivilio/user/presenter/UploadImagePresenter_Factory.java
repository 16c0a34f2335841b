/*
 * Dagger factory for UploadImagePresenter. create returns one shared instance, and each get builds
 * a new presenter with no dependencies.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class UploadImagePresenter_Factory implements Factory<UploadImagePresenter> {
  private static final UploadImagePresenter_Factory INSTANCE = new UploadImagePresenter_Factory();

  @Override
  public UploadImagePresenter get() {
    return new UploadImagePresenter();
  }

  public static UploadImagePresenter_Factory create() {
    return INSTANCE;
  }
}
