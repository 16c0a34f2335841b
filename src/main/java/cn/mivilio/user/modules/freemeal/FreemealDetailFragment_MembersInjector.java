/*
 * Fills the injectable fields of a FreemealDetailFragment from two providers: the child fragment
 * injector that the base fragment class holds, and the record detail presenter. Callers either
 * build an instance with create and call injectMembers, or use the static setter to assign the
 * presenter by itself.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.FreeMealRecordDetailContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreemealDetailFragment_MembersInjector implements MembersInjector<FreemealDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FreeMealRecordDetailContract.Presenter> mFreemealDetailPresenterProvider;

  public FreemealDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreeMealRecordDetailContract.Presenter> mFreemealDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFreemealDetailPresenterProvider = mFreemealDetailPresenterProvider;
  }

  public static MembersInjector<FreemealDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<FreeMealRecordDetailContract.Presenter> mFreemealDetailPresenterProvider) {
    return new FreemealDetailFragment_MembersInjector(
        childFragmentInjectorProvider, mFreemealDetailPresenterProvider);
  }

  @Override
  public void injectMembers(FreemealDetailFragment instance) {
    // The base class field is set before the subclass presenter. Each injection calls get again,
    // so whether instances are shared depends on how the providers are bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMFreemealDetailPresenter(instance, mFreemealDetailPresenterProvider.get());
  }

  public static void injectMFreemealDetailPresenter(
      FreemealDetailFragment instance, FreeMealRecordDetailContract.Presenter mFreemealDetailPresenter) {
    // This is a direct field write, so mFreemealDetailPresenter must stay visible to this package.
    // Any value, null included, is stored as given.
    instance.mFreemealDetailPresenter = mFreemealDetailPresenter;
  }
}
