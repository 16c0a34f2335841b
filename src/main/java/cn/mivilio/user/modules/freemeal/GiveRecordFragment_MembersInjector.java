/*
 * Injects a GiveRecordFragment by setting the base class's child fragment injector and the give
 * record presenter, each taken from its provider at injection time. Use create to build the
 * injector, or the static setter to assign the presenter by itself.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.GiveRecordContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GiveRecordFragment_MembersInjector implements MembersInjector<GiveRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GiveRecordContract.Presenter> mGiveRecordPresenterProvider;

  public GiveRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GiveRecordContract.Presenter> mGiveRecordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGiveRecordPresenterProvider = mGiveRecordPresenterProvider;
  }

  public static MembersInjector<GiveRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<GiveRecordContract.Presenter> mGiveRecordPresenterProvider) {
    return new GiveRecordFragment_MembersInjector(
        childFragmentInjectorProvider, mGiveRecordPresenterProvider);
  }

  @Override
  public void injectMembers(GiveRecordFragment instance) {
    // The base class field is set before the subclass presenter. Each injection calls get again,
    // so whether instances are shared depends on how the providers are bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMGiveRecordPresenter(instance, mGiveRecordPresenterProvider.get());
  }

  public static void injectMGiveRecordPresenter(
      GiveRecordFragment instance, GiveRecordContract.Presenter mGiveRecordPresenter) {
    // This is a plain field write, so mGiveRecordPresenter must stay visible to this package.
    instance.mGiveRecordPresenter = mGiveRecordPresenter;
  }
}
