/*
 * Supplies LocationPresenter instances for Dagger. create returns a shared factory, and get builds
 * a new presenter each time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
    private static final LocationPresenter_Factory INSTANCE = new LocationPresenter_Factory();

    @Override
    public LocationPresenter get() {
        return new LocationPresenter();
    }

    public static LocationPresenter_Factory create() {
        return INSTANCE;
    }
}
