/*
 * Fills an ApplyRefundFragment's injectable fields from two Providers stored at construction.
 * injectMembers sets the base fragment's child fragment injector, then the apply-refund presenter,
 * and calls each Provider's get() once per call.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ApplyRefundContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyRefundFragment_MembersInjector implements MembersInjector<ApplyRefundFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ApplyRefundContract.Presenter> mApplyRefundPresenterProvider;

  public ApplyRefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ApplyRefundContract.Presenter> mApplyRefundPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mApplyRefundPresenterProvider = mApplyRefundPresenterProvider;
  }

  public static MembersInjector<ApplyRefundFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ApplyRefundContract.Presenter> mApplyRefundPresenterProvider) {
    // Static factory that does the same as the constructor but returns the interface type.
    return new ApplyRefundFragment_MembersInjector(childFragmentInjectorProvider, mApplyRefundPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundFragment instance) {
    // The base class field is set before the fragment's own presenter field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMApplyRefundPresenter(instance, mApplyRefundPresenterProvider.get());
  }

  public static void injectMApplyRefundPresenter(ApplyRefundFragment instance,
      ApplyRefundContract.Presenter mApplyRefundPresenter) {
    // Direct field write with no checks; initView later calls takeView on this presenter.
    instance.mApplyRefundPresenter = mApplyRefundPresenter;
  }
}
