package cn.mivilio.user.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. create returns one shared instance, and get builds a new UserVideoListPresenter
 * on every call.
 */
public final class UserVideoListPresenter_Factory implements Factory<UserVideoListPresenter> {
  private static final UserVideoListPresenter_Factory INSTANCE = new UserVideoListPresenter_Factory();

  @Override
  public UserVideoListPresenter get() {
    return new UserVideoListPresenter();
  }

  public static UserVideoListPresenter_Factory create() {
    return INSTANCE;
  }
}
