/*
 * Dagger members injector for RecycleBinFragment. injectMembers takes one value from each of its
 * four providers. It writes the base fragment's child injector first, then the Handler and both
 * presenters directly into the fragment's @Inject fields. Each static inject method performs a
 * single assignment and can be called on its own. Injection has to happen before initMap runs,
 * because initMap calls takeView on both presenters.
 */
package cn.mivilio.user.modules.store;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.LocationContract;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecycleBinFragment_MembersInjector implements MembersInjector<RecycleBinFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<SearchStoreInfoContract.Presenter> mSearchStoreInfoPresenterProvider;

  private final Provider<LocationContract.Presenter> mLocationPresenterProvider;

  public RecycleBinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SearchStoreInfoContract.Presenter> mSearchStoreInfoPresenterProvider,
      Provider<LocationContract.Presenter> mLocationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mSearchStoreInfoPresenterProvider = mSearchStoreInfoPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<RecycleBinFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SearchStoreInfoContract.Presenter> mSearchStoreInfoPresenterProvider,
      Provider<LocationContract.Presenter> mLocationPresenterProvider) {
    return new RecycleBinFragment_MembersInjector(
        childFragmentInjectorProvider,
        mHandlerProvider,
        mSearchStoreInfoPresenterProvider,
        mLocationPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleBinFragment instance) {
    // Each provider's get() is called once per injectMembers call, so the fragment receives
    // whatever instance each provider returns at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMSearchStoreInfoPresenter(instance, mSearchStoreInfoPresenterProvider.get());
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
  }

  public static void injectMHandler(RecycleBinFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMSearchStoreInfoPresenter(
      RecycleBinFragment instance, SearchStoreInfoContract.Presenter mSearchStoreInfoPresenter) {
    instance.mSearchStoreInfoPresenter = mSearchStoreInfoPresenter;
  }

  public static void injectMLocationPresenter(
      RecycleBinFragment instance, LocationContract.Presenter mLocationPresenter) {
    instance.mLocationPresenter = mLocationPresenter;
  }
}
