/*
 * Fills the injected fields of a WalletAccountListFragment from four providers. The static create
 * method and the constructor only store the providers. injectMembers pulls a value from each
 * provider in turn and assigns it: first the child fragment injector through the base fragment's
 * injector, then the list, author user info and wallet account presenters. The fragment calls
 * takeView on all three presenters in onLazyInitView, so injection must finish before then.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletAccountListFragment_MembersInjector
    implements MembersInjector<WalletAccountListFragment> {
  /**
   * Supplies the child fragment injector field that belongs to the base fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the presenter that loads the account list.
   */
  private final Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider;

  /**
   * Supplies the presenter that fetches WeChat user info and the Alipay auth code.
   */
  private final Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider;

  /**
   * Supplies the presenter that sends bind and unbind requests.
   */
  private final Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider;

  public WalletAccountListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider,
      Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider,
      Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWalletAccountListPresenterProvider = mWalletAccountListPresenterProvider;
    this.mAuthorUserInfoPresenterProvider = mAuthorUserInfoPresenterProvider;
    this.mWalletAccountPresenterProvider = mWalletAccountPresenterProvider;
  }

  public static MembersInjector<WalletAccountListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider,
      Provider<AuthorUserInfoContract.Presenter> mAuthorUserInfoPresenterProvider,
      Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider) {
    return new WalletAccountListFragment_MembersInjector(
        childFragmentInjectorProvider,
        mWalletAccountListPresenterProvider,
        mAuthorUserInfoPresenterProvider,
        mWalletAccountPresenterProvider);
  }

  @Override
  public void injectMembers(WalletAccountListFragment instance) {
    // Base-class injection runs first, then the three presenter fields in their declared order.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMWalletAccountListPresenter(instance, mWalletAccountListPresenterProvider.get());
    injectMAuthorUserInfoPresenter(instance, mAuthorUserInfoPresenterProvider.get());
    injectMWalletAccountPresenter(instance, mWalletAccountPresenterProvider.get());
  }

  /**
   * Static setters write the fragment's package-visible fields directly, so each can be used
   * without an injector instance.
   */
  public static void injectMWalletAccountListPresenter(
      WalletAccountListFragment instance,
      WalletAccountListContract.Presenter mWalletAccountListPresenter) {
    instance.mWalletAccountListPresenter = mWalletAccountListPresenter;
  }

  public static void injectMAuthorUserInfoPresenter(
      WalletAccountListFragment instance,
      AuthorUserInfoContract.Presenter mAuthorUserInfoPresenter) {
    instance.mAuthorUserInfoPresenter = mAuthorUserInfoPresenter;
  }

  public static void injectMWalletAccountPresenter(
      WalletAccountListFragment instance, WalletAccountContract.Presenter mWalletAccountPresenter) {
    instance.mWalletAccountPresenter = mWalletAccountPresenter;
  }
}
