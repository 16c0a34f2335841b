/*
 * Dagger factory for StoreCommentPresenter: create() returns the single shared instance, and get()
 * makes a new presenter each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class StoreCommentPresenter_Factory implements Factory<StoreCommentPresenter> {
  private static final StoreCommentPresenter_Factory INSTANCE = new StoreCommentPresenter_Factory();

  @Override
  public StoreCommentPresenter get() {
    return new StoreCommentPresenter();
  }

  public static StoreCommentPresenter_Factory create() {
    return INSTANCE;
  }
}
