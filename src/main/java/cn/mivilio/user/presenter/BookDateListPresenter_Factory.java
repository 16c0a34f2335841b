/*
 * Dagger factory for a presenter with no injected members: one shared factory instance returns a
 * new presenter from each get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class BookDateListPresenter_Factory implements Factory<BookDateListPresenter> {
  private static final BookDateListPresenter_Factory INSTANCE = new BookDateListPresenter_Factory();

  @Override
  public BookDateListPresenter get() {
    return new BookDateListPresenter();
  }

  public static BookDateListPresenter_Factory create() {
    return INSTANCE;
  }
}
