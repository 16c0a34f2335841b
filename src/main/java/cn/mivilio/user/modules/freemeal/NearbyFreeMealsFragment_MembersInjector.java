/*
 * Fills the injected fields of a NearbyFreeMealsFragment: the search presenter and the location
 * holder, after the base class's child-fragment injector. injectMembers calls get() on each
 * provider at injection time and assigns the result. The static inject methods assign one
 * package-visible field each, and injectMembers uses them the same way.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NearbyFreeMealsFragment_MembersInjector implements MembersInjector<NearbyFreeMealsFragment> {
  /**
   * Passed to BaseFragment_MembersInjector so the base fragment gets its child-fragment injector
   * before the subclass fields are set.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SearchStoreInfoContract.Presenter> mSearchStoreInfoPresenterProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  /**
   * Only stores the providers. No value is obtained until injectMembers.
   */
  public NearbyFreeMealsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStoreInfoContract.Presenter> mSearchStoreInfoPresenterProvider,
      Provider<LocationHolder> mLocationHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSearchStoreInfoPresenterProvider = mSearchStoreInfoPresenterProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<NearbyFreeMealsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStoreInfoContract.Presenter> mSearchStoreInfoPresenterProvider,
      Provider<LocationHolder> mLocationHolderProvider) {
    return new NearbyFreeMealsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mSearchStoreInfoPresenterProvider,
        mLocationHolderProvider);
  }

  @Override
  public void injectMembers(NearbyFreeMealsFragment instance) {
    // Base class first, then the presenter, then the location holder. Each provider is queried
    // once per fragment injected.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMSearchStoreInfoPresenter(instance, mSearchStoreInfoPresenterProvider.get());
    injectMLocationHolder(instance, mLocationHolderProvider.get());
  }

  /**
   * Direct assignment to the fragment's package-visible field.
   */
  public static void injectMSearchStoreInfoPresenter(
      NearbyFreeMealsFragment instance,
      SearchStoreInfoContract.Presenter mSearchStoreInfoPresenter) {
    instance.mSearchStoreInfoPresenter = mSearchStoreInfoPresenter;
  }

  /**
   * Sets the holder the fragment reads the current location from for each search.
   */
  public static void injectMLocationHolder(
      NearbyFreeMealsFragment instance, LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }
}
