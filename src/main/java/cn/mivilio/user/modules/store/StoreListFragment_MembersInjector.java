/*
 * Sets the three injectable fields of a StoreListFragment: the base fragment's child-fragment
 * injector, the store search presenter and the LocationHolder. The providers are stored through
 * the constructor or create. injectMembers then calls get() on each provider and assigns the
 * results directly to the fragment. The static per-field methods perform the same assignment for a
 * single field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoreListFragment_MembersInjector
    implements MembersInjector<StoreListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SearchStoreInfoContract.Presenter> mStoreInfoPresenterProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  public StoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStoreInfoContract.Presenter> mStoreInfoPresenterProvider,
      Provider<LocationHolder> mLocationHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mStoreInfoPresenterProvider = mStoreInfoPresenterProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  public static MembersInjector<StoreListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStoreInfoContract.Presenter> mStoreInfoPresenterProvider,
      Provider<LocationHolder> mLocationHolderProvider) {
    return new StoreListFragment_MembersInjector(
        childFragmentInjectorProvider, mStoreInfoPresenterProvider, mLocationHolderProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    // The base fragment's field is injected first, then the presenter, then the location holder;
    // the providers are asked in that order.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMStoreInfoPresenter(instance, mStoreInfoPresenterProvider.get());
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  public static void injectMStoreInfoPresenter(StoreListFragment instance,
      SearchStoreInfoContract.Presenter mStoreInfoPresenter) {
    // This is a plain field assignment, so the fragment field must be reachable from this package.
    instance.mStoreInfoPresenter = mStoreInfoPresenter;
  }

  public static void injectMLocationHolder(StoreListFragment instance,
      LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }
}
