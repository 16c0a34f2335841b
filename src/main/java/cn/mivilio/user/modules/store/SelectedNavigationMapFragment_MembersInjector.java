/*
 * Fills the two injected fields of SelectedNavigationMapFragment: the base-class child fragment
 * injector and the geoconv presenter. The providers are only stored at construction or in create.
 * injectMembers fetches one value from each, sets the base-class field first through
 * BaseFragment_MembersInjector, then assigns mGeoconvPresenter directly, which needs that field to
 * be visible from this package.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.GeoconvContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectedNavigationMapFragment_MembersInjector implements MembersInjector<SelectedNavigationMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GeoconvContract.Presenter> mGeoconvPresenterProvider;

  public SelectedNavigationMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GeoconvContract.Presenter> mGeoconvPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGeoconvPresenterProvider = mGeoconvPresenterProvider;
  }

  public static MembersInjector<SelectedNavigationMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GeoconvContract.Presenter> mGeoconvPresenterProvider) {
    return new SelectedNavigationMapFragment_MembersInjector(childFragmentInjectorProvider, mGeoconvPresenterProvider);
  }

  @Override
  public void injectMembers(SelectedNavigationMapFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // injectMGeoconvPresenter is static, so the presenter can be set on a fragment without
    // building this injector.
    injectMGeoconvPresenter(instance, mGeoconvPresenterProvider.get());
  }

  public static void injectMGeoconvPresenter(SelectedNavigationMapFragment instance,
      GeoconvContract.Presenter mGeoconvPresenter) {
    instance.mGeoconvPresenter = mGeoconvPresenter;
  }
}
