/*
 * Sets the LocationHolder field of a HomePresenter, taking a fresh value from the provider on each
 * injectMembers call. The static injectMLocationHolder lets other code assign that field directly
 * without building an injector.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<LocationHolder> mLocationHolderProvider;

    public HomePresenter_MembersInjector(Provider<LocationHolder> mLocationHolderProvider) {
        this.mLocationHolderProvider = mLocationHolderProvider;
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        injectMLocationHolder(instance, mLocationHolderProvider.get());
    }

    public static MembersInjector<HomePresenter> create(
            Provider<LocationHolder> mLocationHolderProvider) {
        return new HomePresenter_MembersInjector(mLocationHolderProvider);
    }

    /**
     * Writes straight into the field, so the field must be visible from this package. A null
     * argument is stored as is.
     */
    public static void injectMLocationHolder(
            HomePresenter instance, LocationHolder mLocationHolder) {
        instance.mLocationHolder = mLocationHolder;
    }
}
