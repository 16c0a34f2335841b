/*
 * Supplies ShopPuzzleFreemealJoinRecordListPresenter instances through one shared stateless
 * factory object; create() hands out that object and each get() builds a new presenter with no
 * dependencies to set.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ShopPuzzleFreemealJoinRecordListPresenter_Factory
    implements Factory<ShopPuzzleFreemealJoinRecordListPresenter> {
  private static final ShopPuzzleFreemealJoinRecordListPresenter_Factory INSTANCE =
      new ShopPuzzleFreemealJoinRecordListPresenter_Factory();

  @Override
  public ShopPuzzleFreemealJoinRecordListPresenter get() {
    return new ShopPuzzleFreemealJoinRecordListPresenter();
  }

  public static ShopPuzzleFreemealJoinRecordListPresenter_Factory create() {
    return INSTANCE;
  }
}
