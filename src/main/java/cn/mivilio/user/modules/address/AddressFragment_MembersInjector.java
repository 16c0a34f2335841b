/*
 * Injects AddressFragment. injectMembers passes the child fragment injector to the base fragment
 * and then sets mPresenter from its provider. The presenter has to be in place before
 * onLazyInitView calls takeView on it.
 */
package cn.mivilio.user.modules.address;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AddressContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddressContract.Presenter> mPresenterProvider;

  public AddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddressContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers; presenter instances are requested on each injectMembers call.
   */
  public static MembersInjector<AddressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddressContract.Presenter> mPresenterProvider) {
    return new AddressFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it can set the presenter on one instance without building an injector; it relies on
   * sharing the fragment's package to reach the package-private field.
   */
  public static void injectMPresenter(
      AddressFragment instance, AddressContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
