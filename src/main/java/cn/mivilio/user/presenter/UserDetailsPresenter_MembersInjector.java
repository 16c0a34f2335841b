/*
 * Fills the injected field of UserDetailsPresenter. injectMembers takes a value from the provider
 * on each call and passes it to the static injectMUserInfoHolder, which the factory also calls
 * directly. It writes a package-private field, so it has to sit in the same package.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsPresenter_MembersInjector
    implements MembersInjector<UserDetailsPresenter> {
  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  public UserDetailsPresenter_MembersInjector(Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  public static MembersInjector<UserDetailsPresenter> create(
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new UserDetailsPresenter_MembersInjector(mUserInfoHolderProvider);
  }

  @Override
  public void injectMembers(UserDetailsPresenter instance) {
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  public static void injectMUserInfoHolder(
      UserDetailsPresenter instance, UserInfoHolder mUserInfoHolder) {
    // Replaces any holder already set, so a second call on the same presenter overwrites the
    // first.
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
