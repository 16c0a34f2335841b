/*
 * Exposes one static factory that Dagger uses to obtain OneKeyOrderPreviewPresenter; each get call
 * builds a new presenter through its no-argument constructor.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class OneKeyOrderPreviewPresenter_Factory implements Factory<OneKeyOrderPreviewPresenter> {
  private static final OneKeyOrderPreviewPresenter_Factory INSTANCE = new OneKeyOrderPreviewPresenter_Factory();

  @Override
  public OneKeyOrderPreviewPresenter get() {
    return new OneKeyOrderPreviewPresenter();
  }

  public static OneKeyOrderPreviewPresenter_Factory create() {
    return INSTANCE;
  }
}
