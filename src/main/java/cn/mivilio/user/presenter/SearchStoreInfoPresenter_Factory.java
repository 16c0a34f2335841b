/*
 * Supplies SearchStoreInfoPresenter instances through one shared stateless factory object;
 * create() hands out that object and each get() builds a new presenter.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class SearchStoreInfoPresenter_Factory
    implements Factory<SearchStoreInfoPresenter> {
  private static final SearchStoreInfoPresenter_Factory INSTANCE =
      new SearchStoreInfoPresenter_Factory();

  @Override
  public SearchStoreInfoPresenter get() {
    return new SearchStoreInfoPresenter();
  }

  public static SearchStoreInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
