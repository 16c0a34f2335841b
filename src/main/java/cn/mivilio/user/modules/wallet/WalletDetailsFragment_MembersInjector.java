/*
 * Fills the injected fields of a WalletDetailsFragment. The constructor and the static create
 * method store two providers. injectMembers then takes a value from each, assigning the base
 * fragment's child fragment injector first and the details presenter second. The fragment calls
 * takeView on that presenter in initView, so injection must finish before then.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.WalletDetailsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletDetailsFragment_MembersInjector
    implements MembersInjector<WalletDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WalletDetailsContract.Presenter> mWalletDetailsPresenterProvider;

  public WalletDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletDetailsContract.Presenter> mWalletDetailsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWalletDetailsPresenterProvider = mWalletDetailsPresenterProvider;
  }

  public static MembersInjector<WalletDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletDetailsContract.Presenter> mWalletDetailsPresenterProvider) {
    return new WalletDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, mWalletDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(WalletDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMWalletDetailsPresenter(instance, mWalletDetailsPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, without an injector instance.
   */
  public static void injectMWalletDetailsPresenter(
      WalletDetailsFragment instance, WalletDetailsContract.Presenter mWalletDetailsPresenter) {
    instance.mWalletDetailsPresenter = mWalletDetailsPresenter;
  }
}
