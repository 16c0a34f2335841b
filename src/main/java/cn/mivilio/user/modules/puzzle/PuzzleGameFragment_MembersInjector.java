/*
 * Fills the injectable fields of a PuzzleGameFragment from six Provider objects that are stored at
 * construction and not read until injection. A caller builds the injector with create or the
 * constructor, then calls injectMembers on an existing fragment. injectMembers takes one value
 * from each provider and passes it to a static setter that writes the matching field directly. The
 * child fragment injector goes in first, through the base fragment's injector, followed by the
 * user holder and the four presenters.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomInfoContract;
import cn.mivilio.user.presenter.contract.SaveUserGameRecordContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PuzzleGameFragment_MembersInjector implements MembersInjector<PuzzleGameFragment> {
  /**
   * Not written by this class; it is handed to BaseFragment_MembersInjector so the base fragment's
   * own field is set the same way as for every other fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  private final Provider<PuzzleGameRoomContract.Presenter> mPuzzleGameRoomPresenterProvider;

  private final Provider<SaveUserGameRecordContract.Presenter> mSaveUserGamePresenterProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  private final Provider<PuzzleGameRoomInfoContract.Presenter> mPuzzleGameRoomInfoPresenterProvider;

  /**
   * Only stores the providers; none is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public PuzzleGameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<PuzzleGameRoomContract.Presenter> mPuzzleGameRoomPresenterProvider,
      Provider<SaveUserGameRecordContract.Presenter> mSaveUserGamePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<PuzzleGameRoomInfoContract.Presenter> mPuzzleGameRoomInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    this.mPuzzleGameRoomPresenterProvider = mPuzzleGameRoomPresenterProvider;
    this.mSaveUserGamePresenterProvider = mSaveUserGamePresenterProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
    this.mPuzzleGameRoomInfoPresenterProvider = mPuzzleGameRoomInfoPresenterProvider;
  }

  /**
   * Same as the constructor but returns the MembersInjector interface type; arguments must come in
   * the same order as the constructor's.
   */
  public static MembersInjector<PuzzleGameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider,
      Provider<PuzzleGameRoomContract.Presenter> mPuzzleGameRoomPresenterProvider,
      Provider<SaveUserGameRecordContract.Presenter> mSaveUserGamePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<PuzzleGameRoomInfoContract.Presenter> mPuzzleGameRoomInfoPresenterProvider) {
    return new PuzzleGameFragment_MembersInjector(childFragmentInjectorProvider, mUserInfoHolderProvider, mPuzzleGameRoomPresenterProvider, mSaveUserGamePresenterProvider, mCountDownPresenterProvider, mPuzzleGameRoomInfoPresenterProvider);
  }

  /**
   * Every call asks each provider anew, so whether two fragments share a presenter depends on how
   * that provider is bound; any value returned, null included, is written without a check.
   */
  @Override
  public void injectMembers(PuzzleGameFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    injectMPuzzleGameRoomPresenter(instance, mPuzzleGameRoomPresenterProvider.get());
    injectMSaveUserGamePresenter(instance, mSaveUserGamePresenterProvider.get());
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
    injectMPuzzleGameRoomInfoPresenter(instance, mPuzzleGameRoomInfoPresenterProvider.get());
  }

  /**
   * The static setters assign the fragment's fields directly, so those fields must stay
   * non-private and this class must stay in the fragment's package.
   */
  public static void injectMUserInfoHolder(PuzzleGameFragment instance,
      UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }

  public static void injectMPuzzleGameRoomPresenter(PuzzleGameFragment instance,
      PuzzleGameRoomContract.Presenter mPuzzleGameRoomPresenter) {
    instance.mPuzzleGameRoomPresenter = mPuzzleGameRoomPresenter;
  }

  public static void injectMSaveUserGamePresenter(PuzzleGameFragment instance,
      SaveUserGameRecordContract.Presenter mSaveUserGamePresenter) {
    instance.mSaveUserGamePresenter = mSaveUserGamePresenter;
  }

  public static void injectMCountDownPresenter(PuzzleGameFragment instance,
      CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }

  public static void injectMPuzzleGameRoomInfoPresenter(PuzzleGameFragment instance,
      PuzzleGameRoomInfoContract.Presenter mPuzzleGameRoomInfoPresenter) {
    instance.mPuzzleGameRoomInfoPresenter = mPuzzleGameRoomInfoPresenter;
  }
}
