/*
 * Fills the injected fields of SelectedFreeMealsFragment through Dagger's MembersInjector
 * contract. It keeps one provider per dependency. Each injectMembers call asks every provider for
 * a value and assigns it, starting with the child-fragment injector that the base fragment needs.
 * The static inject methods assign one field each, so the fragment's injected fields must stay
 * reachable from this package rather than private.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordListContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectedFreeMealsFragment_MembersInjector
    implements MembersInjector<SelectedFreeMealsFragment> {
  /**
   * Provider for the base fragment's child injector. Its value is handed to
   * BaseFragment_MembersInjector rather than assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FreeMealRecordListContract.Presenter> mFreeMealRecordListPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider;

  public SelectedFreeMealsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreeMealRecordListContract.Presenter> mFreeMealRecordListPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFreeMealRecordListPresenterProvider = mFreeMealRecordListPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mActiveFreeMealPresenterProvider = mActiveFreeMealPresenterProvider;
  }

  /**
   * Static factory that only forwards the four providers, in the same order, to the constructor.
   */
  public static MembersInjector<SelectedFreeMealsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FreeMealRecordListContract.Presenter> mFreeMealRecordListPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider) {
    return new SelectedFreeMealsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mFreeMealRecordListPresenterProvider,
        mUserInfoHolderProvider,
        mActiveFreeMealPresenterProvider);
  }

  @Override
  public void injectMembers(SelectedFreeMealsFragment instance) {
    // The base-class field is set first, then the three fields declared by the fragment. get()
    // runs on every call, so which instance arrives depends on each provider's scope.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMFreeMealRecordListPresenter(instance, mFreeMealRecordListPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMActiveFreeMealPresenter(instance, mActiveFreeMealPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed reaches the fragment
   * unchanged.
   */
  public static void injectMFreeMealRecordListPresenter(SelectedFreeMealsFragment instance,
      FreeMealRecordListContract.Presenter mFreeMealRecordListPresenter) {
    instance.mFreeMealRecordListPresenter = mFreeMealRecordListPresenter;
  }

  public static void injectMUserInfoHolder(SelectedFreeMealsFragment instance,
      UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectMActiveFreeMealPresenter(SelectedFreeMealsFragment instance,
      ActiveFreeMealContract.Presenter mActiveFreeMealPresenter) {
    instance.mActiveFreeMealPresenter = mActiveFreeMealPresenter;
  }
}
