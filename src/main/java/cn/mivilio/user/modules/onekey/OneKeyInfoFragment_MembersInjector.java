/*
 * Fills the four injected fields of OneKeyInfoFragment from Dagger providers. injectMembers sets
 * the base fragment's child-fragment injector first, then the UserInfoHolder, the info presenter
 * and the unbind presenter, in that order. It calls each provider's get once per injection. The
 * static inject methods write the package-visible fields directly and can each set a single field
 * on their own.
 */
package cn.mivilio.user.modules.onekey;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.OneKeyInfoContract;
import cn.mivilio.user.presenter.contract.UnbindOneKeyContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OneKeyInfoFragment_MembersInjector implements MembersInjector<OneKeyInfoFragment> {
  /**
   * One provider per injected field, including the field declared on the base fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<OneKeyInfoContract.Presenter> mOneKeyInfoPresenterProvider;

  private final Provider<UnbindOneKeyContract.Presenter> mUnbindOneKeyPresenterProvider;

  /**
   * Providers are taken in the same order as the fields they fill.
   */
  public OneKeyInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<OneKeyInfoContract.Presenter> mOneKeyInfoPresenterProvider,
      Provider<UnbindOneKeyContract.Presenter> mUnbindOneKeyPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mOneKeyInfoPresenterProvider = mOneKeyInfoPresenterProvider;
    this.mUnbindOneKeyPresenterProvider = mUnbindOneKeyPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, with the providers in the same order.
   */
  public static MembersInjector<OneKeyInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<OneKeyInfoContract.Presenter> mOneKeyInfoPresenterProvider,
      Provider<UnbindOneKeyContract.Presenter> mUnbindOneKeyPresenterProvider) {
    return new OneKeyInfoFragment_MembersInjector(
        childFragmentInjectorProvider,
        mUserInfoHolderProvider,
        mOneKeyInfoPresenterProvider,
        mUnbindOneKeyPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyInfoFragment instance) {
    // The base fragment's field is filled before any of the subclass's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMOneKeyInfoPresenter(instance, mOneKeyInfoPresenterProvider.get());
    injectMUnbindOneKeyPresenter(instance, mUnbindOneKeyPresenterProvider.get());
  }

  public static void injectMUserInfoHolder(OneKeyInfoFragment instance,
      UserInfoHolder mUserInfoHolder) {
    // Each setter assigns the field directly, so the fragment's injected fields must not be
    // private.
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectMOneKeyInfoPresenter(OneKeyInfoFragment instance,
      OneKeyInfoContract.Presenter mOneKeyInfoPresenter) {
    instance.mOneKeyInfoPresenter = mOneKeyInfoPresenter;
  }

  public static void injectMUnbindOneKeyPresenter(OneKeyInfoFragment instance,
      UnbindOneKeyContract.Presenter mUnbindOneKeyPresenter) {
    instance.mUnbindOneKeyPresenter = mUnbindOneKeyPresenter;
  }
}
