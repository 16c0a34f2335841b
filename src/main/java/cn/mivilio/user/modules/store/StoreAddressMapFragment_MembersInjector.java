/*
 * Fills the injectable fields of a StoreAddressMapFragment from three providers: the base
 * fragment's child-fragment injector, a Handler and a location presenter. The providers are stored
 * when this object is made. Each injectMembers call then asks every provider for a value through
 * get() and writes it straight into the fragment. The static per-field methods do the same
 * assignment for one field at a time, without needing a providers instance.
 */
package cn.mivilio.user.modules.store;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.LocationContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoreAddressMapFragment_MembersInjector implements MembersInjector<StoreAddressMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<LocationContract.Presenter> mLocationPresenterProvider;

  public StoreAddressMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<LocationContract.Presenter> mLocationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
  }

  public static MembersInjector<StoreAddressMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<LocationContract.Presenter> mLocationPresenterProvider) {
    return new StoreAddressMapFragment_MembersInjector(
        childFragmentInjectorProvider, mHandlerProvider, mLocationPresenterProvider);
  }

  @Override
  public void injectMembers(StoreAddressMapFragment instance) {
    // The base-class field is set first, then this fragment's own two fields. Each get() is made
    // at injection time, not at construction.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
  }

  public static void injectMHandler(StoreAddressMapFragment instance, Handler mHandler) {
    // This is a direct field write from another class, so mHandler must not be private.
    instance.mHandler = mHandler;
  }

  public static void injectMLocationPresenter(StoreAddressMapFragment instance,
      LocationContract.Presenter mLocationPresenter) {
    instance.mLocationPresenter = mLocationPresenter;
  }
}
