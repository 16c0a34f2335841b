/*
 * Dagger factory for AuthorUserInfoPresenter, which has no injected members: one shared factory
 * instance returns a new presenter from each get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class AuthorUserInfoPresenter_Factory implements Factory<AuthorUserInfoPresenter> {
  private static final AuthorUserInfoPresenter_Factory INSTANCE = new AuthorUserInfoPresenter_Factory();

  @Override
  public AuthorUserInfoPresenter get() {
    return new AuthorUserInfoPresenter();
  }

  public static AuthorUserInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
