/*
 * Fills an AddressMapFragment's three presenter fields and the base fragment's child fragment
 * injector from providers. injectMembers sets the base field first, then the location, geocode and
 * POI presenters, calling get on each provider per injection. The static inject methods assign the
 * fields directly, so those fields must stay package-visible in this package.
 */
package cn.mivilio.user.modules.map;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.GeocodeSearchContract;
import cn.mivilio.user.presenter.contract.PoiSearchContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressMapFragment_MembersInjector implements MembersInjector<AddressMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AMapLocationContract.Presenter> mLocationPresenterProvider;

  private final Provider<GeocodeSearchContract.Presenter> mGeocodeSearchPresenterProvider;

  private final Provider<PoiSearchContract.Presenter> mPoiSearchPresenterProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers.
   */
  public AddressMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AMapLocationContract.Presenter> mLocationPresenterProvider,
      Provider<GeocodeSearchContract.Presenter> mGeocodeSearchPresenterProvider,
      Provider<PoiSearchContract.Presenter> mPoiSearchPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mGeocodeSearchPresenterProvider = mGeocodeSearchPresenterProvider;
    this.mPoiSearchPresenterProvider = mPoiSearchPresenterProvider;
  }

  /**
   * Static factory taking the same four providers in the same order as the constructor.
   */
  public static MembersInjector<AddressMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AMapLocationContract.Presenter> mLocationPresenterProvider,
      Provider<GeocodeSearchContract.Presenter> mGeocodeSearchPresenterProvider,
      Provider<PoiSearchContract.Presenter> mPoiSearchPresenterProvider) {
    return new AddressMapFragment_MembersInjector(
        childFragmentInjectorProvider,
        mLocationPresenterProvider,
        mGeocodeSearchPresenterProvider,
        mPoiSearchPresenterProvider);
  }

  @Override
  public void injectMembers(AddressMapFragment instance) {
    // The inherited field is delegated to the base injector rather than assigned here.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMGeocodeSearchPresenter(instance, mGeocodeSearchPresenterProvider.get());
    injectMPoiSearchPresenter(instance, mPoiSearchPresenterProvider.get());
  }

  /**
   * Each single-field method can be called alone to set one presenter without the others.
   */
  public static void injectMLocationPresenter(AddressMapFragment instance,
      AMapLocationContract.Presenter mLocationPresenter) {
    instance.mLocationPresenter = mLocationPresenter;
  }

  public static void injectMGeocodeSearchPresenter(AddressMapFragment instance,
      GeocodeSearchContract.Presenter mGeocodeSearchPresenter) {
    instance.mGeocodeSearchPresenter = mGeocodeSearchPresenter;
  }

  public static void injectMPoiSearchPresenter(AddressMapFragment instance,
      PoiSearchContract.Presenter mPoiSearchPresenter) {
    instance.mPoiSearchPresenter = mPoiSearchPresenter;
  }
}
