/*
 * Dagger factory for AccountPresenter, shared as one static instance, whose get builds a new
 * presenter on each call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private static final AccountPresenter_Factory INSTANCE = new AccountPresenter_Factory();

  @Override
  public AccountPresenter get() {  
    return new AccountPresenter();
  }

  public static AccountPresenter_Factory create() {  
    return INSTANCE;
  }
}
