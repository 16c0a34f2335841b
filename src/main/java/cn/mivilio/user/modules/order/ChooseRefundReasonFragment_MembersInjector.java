/*
 * Fills a ChooseRefundReasonFragment's injectable fields from two Providers stored at
 * construction. injectMembers sets the base fragment's child fragment injector first, then the
 * choose-refund-reason presenter, calling each Provider's get() once per call.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ChooseRefundReasonContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseRefundReasonFragment_MembersInjector implements MembersInjector<ChooseRefundReasonFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ChooseRefundReasonContract.Presenter> mChooseRefundReasonPresenterProvider;

  public ChooseRefundReasonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChooseRefundReasonContract.Presenter> mChooseRefundReasonPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mChooseRefundReasonPresenterProvider = mChooseRefundReasonPresenterProvider;
  }

  public static MembersInjector<ChooseRefundReasonFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChooseRefundReasonContract.Presenter> mChooseRefundReasonPresenterProvider) {
    // Static factory that does the same as the constructor but returns the MembersInjector
    // interface type.
    return new ChooseRefundReasonFragment_MembersInjector(childFragmentInjectorProvider, mChooseRefundReasonPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseRefundReasonFragment instance) {
    // The inherited field is set before the fragment's own presenter.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMChooseRefundReasonPresenter(instance, mChooseRefundReasonPresenterProvider.get());
  }

  public static void injectMChooseRefundReasonPresenter(ChooseRefundReasonFragment instance,
      ChooseRefundReasonContract.Presenter mChooseRefundReasonPresenter) {
    // Direct field write with no checks; the fragment calls takeView on this presenter in initView
    // and dropView in onDestroy.
    instance.mChooseRefundReasonPresenter = mChooseRefundReasonPresenter;
  }
}
