/*
 * Fills an InputOldPasswordFragment's injected members from two providers: first the base class's
 * child fragment injector, then the pay-password presenter. Each injectMembers call asks both
 * providers for a fresh get(), so the presenter binding's scope decides whether fragments share
 * one presenter.
 */
package cn.mivilio.user.modules.user;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputOldPasswordFragment_MembersInjector
    implements MembersInjector<InputOldPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<PayPasswordCheckContract.Presenter> mPayPaawordPresenterProvider;

  public InputOldPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PayPasswordCheckContract.Presenter> mPayPaawordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPayPaawordPresenterProvider = mPayPaawordPresenterProvider;
  }

  public static MembersInjector<InputOldPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PayPasswordCheckContract.Presenter> mPayPaawordPresenterProvider) {
    return new InputOldPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, mPayPaawordPresenterProvider);
  }

  @Override
  public void injectMembers(InputOldPasswordFragment instance) {
    // Base-class members are set before this class's own field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPayPaawordPresenter(instance, mPayPaawordPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly,
   * which needs that field to be non-private.
   */
  public static void injectMPayPaawordPresenter(
      InputOldPasswordFragment instance, PayPasswordCheckContract.Presenter mPayPaawordPresenter) {
    instance.mPayPaawordPresenter = mPayPaawordPresenter;
  }
}
