/*
 * Fills the UserInfoHolder field of an already constructed LogoutPresenter. injectMembers asks the
 * provider for a value on each call, and the static injectMUserInfoHolder performs the same
 * assignment that LogoutPresenter_Factory uses.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
    private final Provider<UserInfoHolder> mUserInfoHolderProvider;

    public LogoutPresenter_MembersInjector(
            Provider<UserInfoHolder> mUserInfoHolderProvider) {
        this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    }

    @Override
    public void injectMembers(LogoutPresenter instance) {
        injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    }

    public static MembersInjector<LogoutPresenter> create(
            Provider<UserInfoHolder> mUserInfoHolderProvider) {
        return new LogoutPresenter_MembersInjector(mUserInfoHolderProvider);
    }

    /**
     * Plain field assignment that overwrites any earlier value.
     */
    public static void injectMUserInfoHolder(
            LogoutPresenter instance, UserInfoHolder mUserInfoHolder) {
        instance.mUserInfoHolder = mUserInfoHolder;
    }
}
