/*
 * Fills the injectable fields of a TakeMoneyFragment from four providers held since construction.
 * Each injectMembers call asks every provider for one value and writes it into the fragment. The
 * child-fragment injector goes first, through the base-fragment injector, then the user-info
 * holder, then the two wallet presenters. The static inject methods are plain field assignments,
 * so each can also be called alone to set a single field.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeMoneyFragment_MembersInjector implements MembersInjector<TakeMoneyFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two fragments share an
   * object depends on how that type is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider;

  private final Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider;

  public TakeMoneyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider,
      Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mWalletAccountListPresenterProvider = mWalletAccountListPresenterProvider;
    this.mWalletAccountPresenterProvider = mWalletAccountPresenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, taking the providers in the same
   * order.
   */
  public static MembersInjector<TakeMoneyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<WalletAccountListContract.Presenter> mWalletAccountListPresenterProvider,
      Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider) {
    return new TakeMoneyFragment_MembersInjector(
        childFragmentInjectorProvider,
        mUserInfoHolderProvider,
        mWalletAccountListPresenterProvider,
        mWalletAccountPresenterProvider);
  }

  @Override
  public void injectMembers(TakeMoneyFragment instance) {
    // The child-fragment injector is a field of the base fragment, so its assignment is delegated
    // to the base-class injector instead of being written here.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMWalletAccountListPresenter(instance, mWalletAccountListPresenterProvider.get());
    injectMWalletAccountPresenter(instance, mWalletAccountPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only while the field stays non-private and visible from
   * this package.
   */
  public static void injectMUserInfoHolder(
      TakeMoneyFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectMWalletAccountListPresenter(
      TakeMoneyFragment instance, WalletAccountListContract.Presenter mWalletAccountListPresenter) {
    instance.mWalletAccountListPresenter = mWalletAccountListPresenter;
  }

  public static void injectMWalletAccountPresenter(
      TakeMoneyFragment instance, WalletAccountContract.Presenter mWalletAccountPresenter) {
    instance.mWalletAccountPresenter = mWalletAccountPresenter;
  }
}
