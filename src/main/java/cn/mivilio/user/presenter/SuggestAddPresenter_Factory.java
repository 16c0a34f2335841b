/*
 * Dagger factory for SuggestAddPresenter: a single shared factory from create(), with get()
 * building a fresh presenter every time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class SuggestAddPresenter_Factory implements Factory<SuggestAddPresenter> {
  private static final SuggestAddPresenter_Factory INSTANCE = new SuggestAddPresenter_Factory();

  @Override
  public SuggestAddPresenter get() {
    return new SuggestAddPresenter();
  }

  public static SuggestAddPresenter_Factory create() {
    return INSTANCE;
  }
}
