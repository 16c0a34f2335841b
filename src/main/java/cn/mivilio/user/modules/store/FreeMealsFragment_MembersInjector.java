/*
 * Sets a FreeMealsFragment's injected members for Dagger from two providers. The child fragment
 * injector goes to BaseFragment_MembersInjector, and the free-meal details presenter is written
 * straight into the fragment's field. Each injectMembers call calls get on both providers, in that
 * order.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.FreeMealDetailsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeMealsFragment_MembersInjector implements MembersInjector<FreeMealsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FreeMealDetailsContract.Presenter> mFreeMealDetailsPresenterProvider;

  public FreeMealsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreeMealDetailsContract.Presenter> mFreeMealDetailsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFreeMealDetailsPresenterProvider = mFreeMealDetailsPresenterProvider;
  }

  public static MembersInjector<FreeMealsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreeMealDetailsContract.Presenter> mFreeMealDetailsPresenterProvider) {
    return new FreeMealsFragment_MembersInjector(
        childFragmentInjectorProvider, mFreeMealDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(FreeMealsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Works by direct field assignment, which is possible because the presenter field is
    // package-private and this class shares its package.
    injectMFreeMealDetailsPresenter(instance, mFreeMealDetailsPresenterProvider.get());
  }

  /**
   * Can be called on its own to set only the presenter on an instance, without going through a
   * provider.
   */
  public static void injectMFreeMealDetailsPresenter(FreeMealsFragment instance,
      FreeMealDetailsContract.Presenter mFreeMealDetailsPresenter) {
    instance.mFreeMealDetailsPresenter = mFreeMealDetailsPresenter;
  }
}
