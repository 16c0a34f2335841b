/*
 * Fills the three @Inject fields of TopUpFragment and its base-class child-fragment injector from
 * four providers given at construction. injectMembers takes one value from each provider per call.
 * The base-class field is set through BaseFragment_MembersInjector, then the wallet presenter, the
 * user-info holder and the top-up presenter. Each static inject method is a single field
 * assignment that can also be used alone.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TopUpMoneyContract;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopUpFragment_MembersInjector implements MembersInjector<TopUpFragment> {
  /**
   * All four providers are final and set once; each call to injectMembers asks them again, so
   * whether values are shared depends on the type's binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<TopUpMoneyContract.Presenter> mTopUpPresenterProvider;

  public TopUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<TopUpMoneyContract.Presenter> mTopUpPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWalletAccountPresenterProvider = mWalletAccountPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mTopUpPresenterProvider = mTopUpPresenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, taking the providers in the same
   * order.
   */
  public static MembersInjector<TopUpFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletAccountContract.Presenter> mWalletAccountPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<TopUpMoneyContract.Presenter> mTopUpPresenterProvider) {
    return new TopUpFragment_MembersInjector(
        childFragmentInjectorProvider,
        mWalletAccountPresenterProvider,
        mUserInfoHolderProvider,
        mTopUpPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpFragment instance) {
    // The base fragment's injector owns the child-fragment field, so it is set there rather than
    // by direct assignment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWalletAccountPresenter(instance, mWalletAccountPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMTopUpPresenter(instance, mTopUpPresenterProvider.get());
  }

  /**
   * Direct assignment to the fragment's package-visible field; it depends on the field staying
   * non-private.
   */
  public static void injectMWalletAccountPresenter(
      TopUpFragment instance, WalletAccountContract.Presenter mWalletAccountPresenter) {
    instance.mWalletAccountPresenter = mWalletAccountPresenter;
  }

  public static void injectMUserInfoHolder(
      TopUpFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectMTopUpPresenter(
      TopUpFragment instance, TopUpMoneyContract.Presenter mTopUpPresenter) {
    instance.mTopUpPresenter = mTopUpPresenter;
  }
}
