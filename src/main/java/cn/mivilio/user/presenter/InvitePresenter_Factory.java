/*
 * Supplies InvitePresenter instances for Dagger. create returns a shared factory, and get builds a
 * new presenter each time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
    private static final InvitePresenter_Factory INSTANCE = new InvitePresenter_Factory();

    @Override
    public InvitePresenter get() {
        return new InvitePresenter();
    }

    public static InvitePresenter_Factory create() {
        return INSTANCE;
    }
}
