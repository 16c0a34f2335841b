/*
 * Injects the two dependencies of InputPayPasswordFragment, taking one value from each Provider on
 * every injectMembers call. The child fragment injector goes in through BaseFragment's injector,
 * and the account presenter goes straight into its field.
 */
package cn.mivilio.user.modules.mine.account;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AccountContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputPayPasswordFragment_MembersInjector implements MembersInjector<InputPayPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountContract.Presenter> mAccountPresenterProvider;

  public InputPayPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountContract.Presenter> mAccountPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<InputPayPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountContract.Presenter> mAccountPresenterProvider) {
    return new InputPayPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(InputPayPasswordFragment instance) {
    // The base class's field is set first, then this fragment's own presenter.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMAccountPresenter(instance, mAccountPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly. It can also be called alone to set a presenter,
   * for example in a test.
   */
  public static void injectMAccountPresenter(
      InputPayPasswordFragment instance, AccountContract.Presenter mAccountPresenter) {
    instance.mAccountPresenter = mAccountPresenter;
  }
}
