package cn.mivilio.user.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. create returns one shared instance, and get builds a new VideoOperationPresenter
 * on every call.
 */
public final class VideoOperationPresenter_Factory implements Factory<VideoOperationPresenter> {
  private static final VideoOperationPresenter_Factory INSTANCE = new VideoOperationPresenter_Factory();

  @Override
  public VideoOperationPresenter get() {
    return new VideoOperationPresenter();
  }

  public static VideoOperationPresenter_Factory create() {
    return INSTANCE;
  }
}
