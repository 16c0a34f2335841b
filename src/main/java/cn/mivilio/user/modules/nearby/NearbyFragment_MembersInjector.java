/*
 * Dagger members injector for NearbyFragment. It keeps one provider for each dependency.
 * injectMembers takes a value from each provider and assigns it to the fragment, setting the
 * base-class child fragment injector first and then the location holder and presenter. The static
 * inject methods write the fragment's package-visible fields directly. Injection has to happen
 * before initView, because initView calls mHomePresenter.takeView and would fail on a null
 * presenter.
 */
package cn.mivilio.user.modules.nearby;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.NearbyContract;
import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NearbyFragment_MembersInjector implements MembersInjector<NearbyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  private final Provider<NearbyContract.Presenter> mHomePresenterProvider;

  public NearbyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<NearbyContract.Presenter> mHomePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  /**
   * Static factory that does the same thing as the constructor.
   */
  public static MembersInjector<NearbyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<NearbyContract.Presenter> mHomePresenterProvider) {
    return new NearbyFragment_MembersInjector(childFragmentInjectorProvider, mLocationHolderProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(NearbyFragment instance) {
    // The BaseFragment field is set through the base class's own injector, before the fields
    // declared in NearbyFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMLocationHolder(instance, mLocationHolderProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
  }

  public static void injectMLocationHolder(NearbyFragment instance, LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }

  public static void injectMHomePresenter(NearbyFragment instance, NearbyContract.Presenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }
}
