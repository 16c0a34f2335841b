/*
 * Fills the injected fields of a MineFreemealFragment from four providers. injectMembers first
 * hands the base class its child-fragment injector, then fetches one value per field from its
 * provider and assigns it. The static inject methods write the package-visible fields directly, so
 * they can be used for a single field without an injector instance.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.FreemealContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineFreemealFragment_MembersInjector implements MembersInjector<MineFreemealFragment> {
  /**
   * Used only for the child-fragment injector that BaseFragment_MembersInjector sets on the base
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FreemealContract.Presenter> mFreemealPresenterProvider;

  private final Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  /**
   * Stores the providers without calling get, so nothing is resolved until injectMembers runs.
   */
  public MineFreemealFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreemealContract.Presenter> mFreemealPresenterProvider,
      Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFreemealPresenterProvider = mFreemealPresenterProvider;
    this.mActiveFreeMealPresenterProvider = mActiveFreeMealPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor.
   */
  public static MembersInjector<MineFreemealFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreemealContract.Presenter> mFreemealPresenterProvider,
      Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new MineFreemealFragment_MembersInjector(
        childFragmentInjectorProvider,
        mFreemealPresenterProvider,
        mActiveFreeMealPresenterProvider,
        mUserInfoHolderProvider);
  }

  @Override
  public void injectMembers(MineFreemealFragment instance) {
    // Runs in order: base class first, then the three fields. get() is called on every injection,
    // so each fragment receives whatever the provider supplies at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMFreemealPresenter(instance, mFreemealPresenterProvider.get());
    injectMActiveFreeMealPresenter(instance, mActiveFreeMealPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  public static void injectMFreemealPresenter(
      MineFreemealFragment instance, FreemealContract.Presenter mFreemealPresenter) {
    instance.mFreemealPresenter = mFreemealPresenter;
  }

  public static void injectMActiveFreeMealPresenter(
      MineFreemealFragment instance, ActiveFreeMealContract.Presenter mActiveFreeMealPresenter) {
    instance.mActiveFreeMealPresenter = mActiveFreeMealPresenter;
  }

  public static void injectMUserInfoHolder(
      MineFreemealFragment instance, UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
