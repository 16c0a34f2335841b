/*
 * Supplies SelectPuzzleGameProductPresenter instances through one shared stateless factory object;
 * create() hands out that object and each get() builds a new presenter, with nothing else to set
 * up.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class SelectPuzzleGameProductPresenter_Factory
    implements Factory<SelectPuzzleGameProductPresenter> {
  private static final SelectPuzzleGameProductPresenter_Factory INSTANCE =
      new SelectPuzzleGameProductPresenter_Factory();

  @Override
  public SelectPuzzleGameProductPresenter get() {
    return new SelectPuzzleGameProductPresenter();
  }

  public static SelectPuzzleGameProductPresenter_Factory create() {
    return INSTANCE;
  }
}
