/*
 * Dagger members injector for ResetPasswordFragment. It stores two providers. On each
 * injectMembers call, it sets the base class's child fragment injector through
 * BaseFragment_MembersInjector, then sets the reset-password presenter field.
 */
package cn.mivilio.user.modules.password;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ResetLoginPasswordContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ResetLoginPasswordContract.Presenter> mResetLoginPasswordPresenterProvider;

  /**
   * Providers are only stored here; nothing is fetched until injection runs.
   */
  public ResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ResetLoginPasswordContract.Presenter> mResetLoginPasswordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mResetLoginPasswordPresenterProvider = mResetLoginPasswordPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ResetLoginPasswordContract.Presenter> mResetLoginPasswordPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, mResetLoginPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The base class is filled first, then this subclass's field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMResetLoginPasswordPresenter(instance, mResetLoginPasswordPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, and can be used apart from injectMembers to supply
   * a presenter by hand.
   */
  public static void injectMResetLoginPasswordPresenter(
      ResetPasswordFragment instance,
      ResetLoginPasswordContract.Presenter mResetLoginPasswordPresenter) {
    instance.mResetLoginPasswordPresenter = mResetLoginPasswordPresenter;
  }
}
