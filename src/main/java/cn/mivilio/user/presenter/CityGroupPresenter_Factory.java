/*
 * Supplies CityGroupPresenter instances. get constructs a presenter and then sets its
 * CityGroupHolder field from the provider, because the holder is field-injected rather than passed
 * to the constructor.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.CityGroupHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityGroupPresenter_Factory implements Factory<CityGroupPresenter> {
  private final Provider<CityGroupHolder> mCityGroupHolderProvider;

  public CityGroupPresenter_Factory(Provider<CityGroupHolder> mCityGroupHolderProvider) {
    this.mCityGroupHolderProvider = mCityGroupHolderProvider;
  }

  @Override
  public CityGroupPresenter get() {
    CityGroupPresenter instance = new CityGroupPresenter();
    CityGroupPresenter_MembersInjector.injectMCityGroupHolder(
        instance, mCityGroupHolderProvider.get());
    return instance;
  }

  public static CityGroupPresenter_Factory create(
      Provider<CityGroupHolder> mCityGroupHolderProvider) {
    return new CityGroupPresenter_Factory(mCityGroupHolderProvider);
  }

  /**
   * Returns a presenter without its holder. Callers must inject mCityGroupHolder before takeView,
   * which reads it.
   */
  public static CityGroupPresenter newCityGroupPresenter() {
    return new CityGroupPresenter();
  }
}
