/*
 * Dagger members injector that writes LocationHolder and UserInfoHolder into a
 * PuzzleGameRoomPresenter's fields. The static inject methods are shared with the factory.
 * injectMembers pulls one value from each provider and assigns both fields.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.LocationHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleGameRoomPresenter_MembersInjector implements
    MembersInjector<PuzzleGameRoomPresenter> {
  private final Provider<LocationHolder> mLocationHolderProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  public PuzzleGameRoomPresenter_MembersInjector(
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.mLocationHolderProvider = mLocationHolderProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  public static MembersInjector<PuzzleGameRoomPresenter> create(
      Provider<LocationHolder> mLocationHolderProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new PuzzleGameRoomPresenter_MembersInjector(mLocationHolderProvider, mUserInfoHolderProvider);
  }

  /**
   * Each call fetches new values from the providers, so whether instances are shared depends on
   * the providers' scope.
   */
  @Override
  public void injectMembers(PuzzleGameRoomPresenter instance) {
    injectMLocationHolder(instance, mLocationHolderProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  /**
   * Writes straight into the field, which works only because the field is not private and this
   * class is in the same package. Making the field private would break this assignment.
   */
  public static void injectMLocationHolder(PuzzleGameRoomPresenter instance,
      LocationHolder mLocationHolder) {
    instance.mLocationHolder = mLocationHolder;
  }

  /**
   * Same direct field write as above, for the user holder that onOpen reads before joining a room.
   */
  public static void injectMUserInfoHolder(PuzzleGameRoomPresenter instance,
      UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
