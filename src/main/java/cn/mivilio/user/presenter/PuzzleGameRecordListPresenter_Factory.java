/*
 * Dagger factory for PuzzleGameRecordListPresenter. A single static factory instance is shared,
 * and every get call returns a newly built presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class PuzzleGameRecordListPresenter_Factory implements Factory<PuzzleGameRecordListPresenter> {
  private static final PuzzleGameRecordListPresenter_Factory INSTANCE = new PuzzleGameRecordListPresenter_Factory();

  @Override
  public PuzzleGameRecordListPresenter get() {
    return new PuzzleGameRecordListPresenter();
  }

  public static PuzzleGameRecordListPresenter_Factory create() {
    return INSTANCE;
  }
}
