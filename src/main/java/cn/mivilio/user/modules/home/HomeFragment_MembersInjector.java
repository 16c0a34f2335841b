/*
 * Fills the injectable fields of a HomeFragment from eight providers. The constructor or `create`
 * only stores the providers; nothing is obtained until `injectMembers` runs. That method calls
 * `get()` on every provider once per call. It passes the child-fragment injector to
 * `BaseFragment_MembersInjector`, because that field belongs to the base fragment, and then
 * assigns the seven home-screen fields through the static `inject…` setters. The setters write
 * straight into the fragment's fields, so those fields must stay visible from this package. The
 * setters can also be called alone to replace a single dependency, for example with a test double.
 */
package cn.mivilio.user.modules.home;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.CheckUpdateContract;
import cn.mivilio.user.presenter.contract.GeocodeSearchContract;
import cn.mivilio.user.presenter.contract.HomeContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.LocationHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the injector for the fragment's child fragments; its value is handed to the base
   * fragment's injector rather than set here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CheckUpdateContract.Presenter> mCheckUpdatePresenterProvider;

  private final Provider<LocationHolder> mLocationHolderProvider;

  private final Provider<HomeContract.Presenter> mHomePresenterProvider;

  private final Provider<GeocodeSearchContract.Presenter> mGeocodeSearchPresenterProvider;

  private final Provider<AMapLocationContract.Presenter> mAMapLocationPresenterProvider;

  private final Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  /**
   * Only stores the providers; resolving them is deferred until `injectMembers`, so building this
   * object creates no presenters or holders.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CheckUpdateContract.Presenter> mCheckUpdatePresenterProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<HomeContract.Presenter> mHomePresenterProvider,
      Provider<GeocodeSearchContract.Presenter> mGeocodeSearchPresenterProvider,
      Provider<AMapLocationContract.Presenter> mAMapLocationPresenterProvider,
      Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCheckUpdatePresenterProvider = mCheckUpdatePresenterProvider;
    this.mLocationHolderProvider = mLocationHolderProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mGeocodeSearchPresenterProvider = mGeocodeSearchPresenterProvider;
    this.mAMapLocationPresenterProvider = mAMapLocationPresenterProvider;
    this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  /**
   * Static factory that does the same as the constructor; the arguments go through in the same
   * order, one provider per injected field.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CheckUpdateContract.Presenter> mCheckUpdatePresenterProvider,
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<HomeContract.Presenter> mHomePresenterProvider,
      Provider<GeocodeSearchContract.Presenter> mGeocodeSearchPresenterProvider,
      Provider<AMapLocationContract.Presenter> mAMapLocationPresenterProvider,
      Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider,
        mCheckUpdatePresenterProvider,
        mLocationHolderProvider,
        mHomePresenterProvider,
        mGeocodeSearchPresenterProvider,
        mAMapLocationPresenterProvider,
        mUserDetailsPresenterProvider,
        mUserInfoHolderProvider);
  }

  /**
   * Each call asks every provider again, so whether two injections share a presenter depends on
   * each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class field is set first, then the subclass fields, so the fragment's base part is
    // ready before its home-specific members.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCheckUpdatePresenter(instance, mCheckUpdatePresenterProvider.get());
    injectMLocationHolder(instance, mLocationHolderProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectMGeocodeSearchPresenter(instance, mGeocodeSearchPresenterProvider.get());
    injectMAMapLocationPresenter(instance, mAMapLocationPresenterProvider.get());
    injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  /**
   * Plain field assignment with no checks: a null argument is stored as null and any earlier value
   * is overwritten.
   */
  public static void injectMCheckUpdatePresenter(HomeFragment instance,
      CheckUpdateContract.Presenter mCheckUpdatePresenter) {
    instance.mCheckUpdatePresenter = mCheckUpdatePresenter;
  }

  public static void injectMLocationHolder(HomeFragment instance, LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }

  public static void injectMHomePresenter(HomeFragment instance,
      HomeContract.Presenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }

  public static void injectMGeocodeSearchPresenter(HomeFragment instance,
      GeocodeSearchContract.Presenter mGeocodeSearchPresenter) {
    instance.mGeocodeSearchPresenter = mGeocodeSearchPresenter;
  }

  public static void injectMAMapLocationPresenter(HomeFragment instance,
      AMapLocationContract.Presenter mAMapLocationPresenter) {
    instance.mAMapLocationPresenter = mAMapLocationPresenter;
  }

  public static void injectMUserDetailsPresenter(HomeFragment instance,
      UserDetailsContract.Presenter mUserDetailsPresenter) {
    instance.mUserDetailsPresenter = mUserDetailsPresenter;
  }

  /**
   * Like the other setters, this can be used on its own to set just this field without the
   * providers.
   */
  public static void injectMUserInfoHolder(HomeFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
