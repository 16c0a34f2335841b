/*
 * Dagger factory for a presenter with no injected members: one shared factory instance returns a
 * new presenter from each get call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class AddNewAddressPresenter_Factory implements Factory<AddNewAddressPresenter> {
  private static final AddNewAddressPresenter_Factory INSTANCE = new AddNewAddressPresenter_Factory();

  @Override
  public AddNewAddressPresenter get() {
    return new AddNewAddressPresenter();
  }

  public static AddNewAddressPresenter_Factory create() {
    return INSTANCE;
  }
}
