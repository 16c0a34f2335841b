/*
 * Fills the field-injected CityGroupHolder of an existing CityGroupPresenter from a provider.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.utils.CityGroupHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityGroupPresenter_MembersInjector implements MembersInjector<CityGroupPresenter> {
  private final Provider<CityGroupHolder> mCityGroupHolderProvider;

  public CityGroupPresenter_MembersInjector(Provider<CityGroupHolder> mCityGroupHolderProvider) {
    this.mCityGroupHolderProvider = mCityGroupHolderProvider;
  }

  public static MembersInjector<CityGroupPresenter> create(
      Provider<CityGroupHolder> mCityGroupHolderProvider) {
    return new CityGroupPresenter_MembersInjector(mCityGroupHolderProvider);
  }

  @Override
  public void injectMembers(CityGroupPresenter instance) {
    // Fetches a holder from the provider on every call and hands it to the static setter, which
    // the factory also uses.
    injectMCityGroupHolder(instance, mCityGroupHolderProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the presenter's
   * package.
   */
  public static void injectMCityGroupHolder(
      CityGroupPresenter instance, CityGroupHolder mCityGroupHolder) {
    instance.mCityGroupHolder = mCityGroupHolder;
  }
}
