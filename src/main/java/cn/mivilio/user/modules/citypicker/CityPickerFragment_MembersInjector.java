/*
 * Fills CityPickerFragment's @Inject fields from five providers: the child-fragment injector goes
 * through BaseFragment's injector, then come the two holders and the two presenters. Each
 * injectMembers call calls get() on every provider once, so each binding's scope decides whether
 * the fragment receives a shared or a new instance. The static inject methods assign
 * package-visible fields directly.
 */
package cn.mivilio.user.modules.citypicker;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.CityGroupContract;
import cn.mivilio.user.utils.CityGroupHolder;
import cn.mivilio.user.utils.LocationHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CityPickerFragment_MembersInjector implements MembersInjector<CityPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  private final Provider<CityGroupHolder> mCityGroupHolderProvider;

  private final Provider<CityGroupContract.Presenter> mCityGroupPresenterProvider;

  private final Provider<AMapLocationContract.Presenter> mLocatioinPresenterProvider;

  public CityPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<CityGroupHolder> mCityGroupHolderProvider,
      Provider<CityGroupContract.Presenter> mCityGroupPresenterProvider,
      Provider<AMapLocationContract.Presenter> mLocatioinPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
    this.mCityGroupHolderProvider = mCityGroupHolderProvider;
    this.mCityGroupPresenterProvider = mCityGroupPresenterProvider;
    this.mLocatioinPresenterProvider = mLocatioinPresenterProvider;
  }

  /**
   * Static factory that takes the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<CityPickerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<CityGroupHolder> mCityGroupHolderProvider,
      Provider<CityGroupContract.Presenter> mCityGroupPresenterProvider,
      Provider<AMapLocationContract.Presenter> mLocatioinPresenterProvider) {
    return new CityPickerFragment_MembersInjector(childFragmentInjectorProvider,
        mLocationHolderProvider, mCityGroupHolderProvider, mCityGroupPresenterProvider,
        mLocatioinPresenterProvider);
  }

  @Override
  public void injectMembers(CityPickerFragment instance) {
    // Base-class injection happens first, then the fragment's own fields: LocationHolder,
    // CityGroupHolder, then the two presenters.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMLocationHolder(instance, mLocationHolderProvider.get());
    injectMCityGroupHolder(instance, mCityGroupHolderProvider.get());
    injectMCityGroupPresenter(instance, mCityGroupPresenterProvider.get());
    injectMLocatioinPresenter(instance, mLocatioinPresenterProvider.get());
  }

  public static void injectMLocationHolder(CityPickerFragment instance,
      LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }

  public static void injectMCityGroupHolder(CityPickerFragment instance,
      CityGroupHolder mCityGroupHolder) {
    instance.mCityGroupHolder = mCityGroupHolder;
  }

  public static void injectMCityGroupPresenter(CityPickerFragment instance,
      CityGroupContract.Presenter mCityGroupPresenter) {
    instance.mCityGroupPresenter = mCityGroupPresenter;
  }

  public static void injectMLocatioinPresenter(CityPickerFragment instance,
      AMapLocationContract.Presenter mLocatioinPresenter) {
    instance.mLocatioinPresenter = mLocatioinPresenter;
  }
}
