/*
 * Fills the injected fields of AddNewAddressFragment. injectMembers first hands the child fragment
 * injector to the base fragment and then sets mPresenter from its provider. Each call asks both
 * providers again, so whether instances are shared depends on how the providers are bound.
 */
package cn.mivilio.user.modules.address;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AddNewAddressContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddNewAddressFragment_MembersInjector implements MembersInjector<AddNewAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddNewAddressContract.Presenter> mPresenterProvider;

  public AddNewAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddNewAddressContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AddNewAddressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddNewAddressContract.Presenter> mPresenterProvider) {
    return new AddNewAddressFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewAddressFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a single instance can be given a presenter without building an injector; it writes
   * the package-private field directly, which is why this class sits in the fragment's package.
   */
  public static void injectMPresenter(
      AddNewAddressFragment instance, AddNewAddressContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
