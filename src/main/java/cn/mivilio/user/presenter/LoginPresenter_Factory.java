/*
 * Supplies LoginPresenter instances for Dagger. create returns a shared factory, and get builds a
 * new presenter each time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

    @Override
    public LoginPresenter get() {
        return new LoginPresenter();
    }

    public static LoginPresenter_Factory create() {
        return INSTANCE;
    }
}
