/*
 * Supplies LocalVideoPresenter instances for Dagger. create returns a shared factory, and get
 * builds a new presenter on every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class LocalVideoPresenter_Factory implements Factory<LocalVideoPresenter> {
    private static final LocalVideoPresenter_Factory INSTANCE = new LocalVideoPresenter_Factory();

    @Override
    public LocalVideoPresenter get() {
        return new LocalVideoPresenter();
    }

    public static LocalVideoPresenter_Factory create() {
        return INSTANCE;
    }
}
