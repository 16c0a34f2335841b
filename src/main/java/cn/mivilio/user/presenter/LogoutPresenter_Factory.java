/*
 * Builds LogoutPresenter instances with their UserInfoHolder field filled. get constructs a
 * presenter and then assigns the field through LogoutPresenter_MembersInjector. It pulls from the
 * provider on every call, so each presenter gets whatever the provider yields at that moment.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.UserInfoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
    private final Provider<UserInfoHolder> mUserInfoHolderProvider;

    public LogoutPresenter_Factory(Provider<UserInfoHolder> mUserInfoHolderProvider) {
        this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    }

    @Override
    public LogoutPresenter get() {
        LogoutPresenter instance = new LogoutPresenter();
        LogoutPresenter_MembersInjector.injectMUserInfoHolder(
                instance, mUserInfoHolderProvider.get());
        return instance;
    }

    public static LogoutPresenter_Factory create(Provider<UserInfoHolder> mUserInfoHolderProvider) {
        return new LogoutPresenter_Factory(mUserInfoHolderProvider);
    }

    /**
     * Proxies {@link LogoutPresenter#LogoutPresenter()}.
     */
    public static LogoutPresenter newLogoutPresenter() {
        return new LogoutPresenter();
    }
}
