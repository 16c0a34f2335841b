/*
 * Dagger factory for PuzzleGameRoomInfoPresenter. It has no dependencies, so one static factory
 * instance is reused, and get creates a new presenter on every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class PuzzleGameRoomInfoPresenter_Factory implements Factory<PuzzleGameRoomInfoPresenter> {
  private static final PuzzleGameRoomInfoPresenter_Factory INSTANCE = new PuzzleGameRoomInfoPresenter_Factory();

  @Override
  public PuzzleGameRoomInfoPresenter get() {
    return new PuzzleGameRoomInfoPresenter();
  }

  public static PuzzleGameRoomInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
