/*
 * Sets MineWalletFragment's injected fields from three providers. The child fragment injector goes
 * through BaseFragment_MembersInjector, then the user info holder and the user details presenter
 * are written straight into the fragment's package-private fields. Each injectMembers call asks
 * every provider once, in that order, and create is a static factory matching the constructor.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineWalletFragment_MembersInjector implements MembersInjector<MineWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider;

  public MineWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
  }

  public static MembersInjector<MineWalletFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider) {
    return new MineWalletFragment_MembersInjector(childFragmentInjectorProvider, mUserInfoHolderProvider, mUserDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(MineWalletFragment instance) {
    // Base class field first, then the fragment's fields in declaration order; every call takes
    // fresh values from the providers.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
  }

  /**
   * The static setters let one field be filled on its own and rely on the target fields staying
   * visible within the package.
   */
  public static void injectMUserInfoHolder(MineWalletFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  /**
   * Same pattern for the presenter, which the fragment attaches to itself in processLogic.
   */
  public static void injectMUserDetailsPresenter(MineWalletFragment instance,
      UserDetailsContract.Presenter mUserDetailsPresenter) {
    instance.mUserDetailsPresenter = mUserDetailsPresenter;
  }
}
