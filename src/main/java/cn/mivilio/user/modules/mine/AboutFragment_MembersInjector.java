/*
 * Fills AboutFragment's injected fields. injectMembers sets the base fragment's child-fragment
 * injector first, then mCheckUpdatePresenter, calling get once on each provider per call. The
 * static injectMCheckUpdatePresenter assigns the field directly, so the field must stay visible
 * within the package. create returns a new injector over the given providers.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CheckUpdateContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CheckUpdateContract.Presenter> mCheckUpdatePresenterProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CheckUpdateContract.Presenter> mCheckUpdatePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCheckUpdatePresenterProvider = mCheckUpdatePresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CheckUpdateContract.Presenter> mCheckUpdatePresenterProvider) {
    return new AboutFragment_MembersInjector(
        childFragmentInjectorProvider, mCheckUpdatePresenterProvider);
  }

  /**
   * mCheckUpdatePresenter stays null until this runs, and AboutFragment's initView calls takeView
   * on it, so injection has to come first.
   */
  @Override
  public void injectMembers(AboutFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMCheckUpdatePresenter(instance, mCheckUpdatePresenterProvider.get());
  }

  public static void injectMCheckUpdatePresenter(
      AboutFragment instance,
      CheckUpdateContract.Presenter mCheckUpdatePresenter) {
    instance.mCheckUpdatePresenter = mCheckUpdatePresenter;
  }
}
