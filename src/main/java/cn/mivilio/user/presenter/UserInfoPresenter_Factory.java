/*
 * Dagger factory. create returns one shared instance, and get builds a new UserInfoPresenter on
 * every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private static final UserInfoPresenter_Factory INSTANCE = new UserInfoPresenter_Factory();

  @Override
  public UserInfoPresenter get() {
    return new UserInfoPresenter();
  }

  public static UserInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
