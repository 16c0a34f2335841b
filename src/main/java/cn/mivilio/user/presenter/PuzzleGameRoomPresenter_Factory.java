/*
 * Dagger factory for PuzzleGameRoomPresenter. It creates the presenter with its no-argument
 * constructor, then fills the two injected holder fields through the members injector. A fresh
 * value is fetched from each provider on every get call.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzleGameRoomPresenter_Factory implements Factory<PuzzleGameRoomPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  public PuzzleGameRoomPresenter_Factory(Provider<LocationHolder> mLocationHolderProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  @Override
  public PuzzleGameRoomPresenter get() {
    // The fields are set after construction, because the presenter takes its holders by field
    // injection, not through its constructor.
    PuzzleGameRoomPresenter instance = new PuzzleGameRoomPresenter();
    PuzzleGameRoomPresenter_MembersInjector.injectMLocationHolder(instance,
            mLocationHolderProvider.get());
    PuzzleGameRoomPresenter_MembersInjector.injectMUserInfoHolder(instance,
            mUserInfoHolderProvider.get());
    return instance;
  }

  public static PuzzleGameRoomPresenter_Factory create(
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new PuzzleGameRoomPresenter_Factory(mLocationHolderProvider, mUserInfoHolderProvider);
  }

  /**
   * Builds a presenter without injection. Both holder fields stay null until they are injected
   * separately, and onOpen reads them.
   */
  public static PuzzleGameRoomPresenter newPuzzleGameRoomPresenter() {
    return new PuzzleGameRoomPresenter();
  }
}
