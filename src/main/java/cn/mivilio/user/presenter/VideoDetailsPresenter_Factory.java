package cn.mivilio.user.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. create returns one shared instance, and get builds a new VideoDetailsPresenter
 * on every call.
 */
public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  private static final VideoDetailsPresenter_Factory INSTANCE = new VideoDetailsPresenter_Factory();

  @Override
  public VideoDetailsPresenter get() {
    return new VideoDetailsPresenter();
  }

  public static VideoDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
