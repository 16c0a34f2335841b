/*
 * Fills the injectable fields of an AddBankCardFragment from three javax.inject providers: the
 * child fragment injector, which is handed to BaseFragment_MembersInjector, then the bank info
 * presenter and the user info holder. Each provider is asked for one value per injectMembers call,
 * and the static inject methods write the fields directly, which needs those fields in
 * AddBankCardFragment to stay non-private.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.BankInfoContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddBankCardFragment_MembersInjector
    implements MembersInjector<AddBankCardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BankInfoContract.Presenter> mBankInfoPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  public AddBankCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BankInfoContract.Presenter> mBankInfoPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mBankInfoPresenterProvider = mBankInfoPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddBankCardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BankInfoContract.Presenter> mBankInfoPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new AddBankCardFragment_MembersInjector(childFragmentInjectorProvider, mBankInfoPresenterProvider, mUserInfoHolderProvider);
  }

  @Override
  public void injectMembers(AddBankCardFragment instance) {
    // The base class's field is set first, then the fragment's own fields. get() is called on
    // every injection, so a provider that builds a new object on each call gives each fragment its
    // own instance.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMBankInfoPresenter(instance, mBankInfoPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  /**
   * Being static, this can set this one field without building a whole injector.
   */
  public static void injectMBankInfoPresenter(
      AddBankCardFragment instance, BankInfoContract.Presenter mBankInfoPresenter) {
    instance.mBankInfoPresenter = mBankInfoPresenter;
  }

  public static void injectMUserInfoHolder(
      AddBankCardFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
