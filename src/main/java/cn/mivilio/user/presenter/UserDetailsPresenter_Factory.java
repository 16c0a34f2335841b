/*
 * Builds UserDetailsPresenter for Dagger. get constructs the presenter and then sets its
 * UserInfoHolder field, asking the provider once per presenter. newUserDetailsPresenter returns a
 * presenter with that field unset, so its caller has to inject it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.UserInfoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  public UserDetailsPresenter_Factory(Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    UserDetailsPresenter instance = new UserDetailsPresenter();
    // Injection must follow construction because the holder is a field and not a constructor
    // argument.
    UserDetailsPresenter_MembersInjector.injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    return instance;
  }

  public static UserDetailsPresenter_Factory create(Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new UserDetailsPresenter_Factory(mUserInfoHolderProvider);
  }

  public static UserDetailsPresenter newUserDetailsPresenter() {
    return new UserDetailsPresenter();
  }
}
