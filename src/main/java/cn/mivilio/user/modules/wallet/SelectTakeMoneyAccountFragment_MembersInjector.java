/*
 * Injects SelectTakeMoneyAccountFragment. It first sets the child-fragment injector inherited from
 * BaseFragment and then the wallet-account-list presenter, taking a fresh value from each provider
 * on every call to injectMembers.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectTakeMoneyAccountFragment_MembersInjector
    implements MembersInjector<SelectTakeMoneyAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the presenter that the fragment attaches in processLogic and detaches in onDestroy.
   */
  private final Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider;

  public SelectTakeMoneyAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWalletAccountListPresenterProvider = mWalletAccountListPresenterProvider;
  }

  public static MembersInjector<SelectTakeMoneyAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider) {
    return new SelectTakeMoneyAccountFragment_MembersInjector(
        childFragmentInjectorProvider, mWalletAccountListPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTakeMoneyAccountFragment instance) {
    // The base-class member is injected first, then this class's own field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMWalletAccountListPresenter(instance, mWalletAccountListPresenterProvider.get());
  }

  /**
   * The fragment's field is package-private, so this class, which is in the same package, can
   * assign it directly.
   */
  public static void injectMWalletAccountListPresenter(
      SelectTakeMoneyAccountFragment instance,
      WalletAccountListContract.Presenter mWalletAccountListPresenter) {
    instance.mWalletAccountListPresenter = mWalletAccountListPresenter;
  }
}
