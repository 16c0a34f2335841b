/*
 * Sets a UserPuzzleGameRecordFragment's dependencies from two providers. The child-fragment
 * injector is set through the base fragment's injector, then the list presenter is written
 * straight into its package-visible field.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.PuzzleGameRecordListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserPuzzleGameRecordFragment_MembersInjector
    implements MembersInjector<UserPuzzleGameRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PuzzleGameRecordListContract.Presenter> mPuzzleGameRecordListPresenterProvider;

  public UserPuzzleGameRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PuzzleGameRecordListContract.Presenter> mPuzzleGameRecordListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPuzzleGameRecordListPresenterProvider = mPuzzleGameRecordListPresenterProvider;
  }

  public static MembersInjector<UserPuzzleGameRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PuzzleGameRecordListContract.Presenter> mPuzzleGameRecordListPresenterProvider) {
    return new UserPuzzleGameRecordFragment_MembersInjector(
        childFragmentInjectorProvider, mPuzzleGameRecordListPresenterProvider);
  }

  @Override
  public void injectMembers(UserPuzzleGameRecordFragment instance) {
    // A provider's get() is called on every injection, so each instance receives whatever the
    // provider supplies at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPuzzleGameRecordListPresenter(
        instance, mPuzzleGameRecordListPresenterProvider.get());
  }

  public static void injectMPuzzleGameRecordListPresenter(
      UserPuzzleGameRecordFragment instance,
      PuzzleGameRecordListContract.Presenter mPuzzleGameRecordListPresenter) {
    instance.mPuzzleGameRecordListPresenter = mPuzzleGameRecordListPresenter;
  }
}
