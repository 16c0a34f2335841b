/*
 * Injects GroupProductDetailsFragment through Dagger's MembersInjector contract. It keeps two
 * providers, and each injectMembers call takes one fresh value from each. The child fragment
 * injector goes through the base fragment's injector, and the presenter is written straight into
 * the fragment's field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ProductCountClickContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupProductDetailsFragment_MembersInjector implements MembersInjector<GroupProductDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProductCountClickContract.Presenter> mProductCountClickPresenterProvider;

  public GroupProductDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductCountClickContract.Presenter> mProductCountClickPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mProductCountClickPresenterProvider = mProductCountClickPresenterProvider;
  }

  /**
   * A static factory that wraps the constructor, so callers never construct the injector directly.
   */
  public static MembersInjector<GroupProductDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductCountClickContract.Presenter> mProductCountClickPresenterProvider) {
    return new GroupProductDetailsFragment_MembersInjector(childFragmentInjectorProvider, mProductCountClickPresenterProvider);
  }

  @Override
  public void injectMembers(GroupProductDetailsFragment instance) {
    // Injects the base-class field first, then this class's own presenter field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMProductCountClickPresenter(instance, mProductCountClickPresenterProvider.get());
  }

  /**
   * Writes the presenter field directly, which works only because that field is not private and
   * this class shares its package.
   */
  public static void injectMProductCountClickPresenter(GroupProductDetailsFragment instance,
      ProductCountClickContract.Presenter mProductCountClickPresenter) {
    instance.mProductCountClickPresenter = mProductCountClickPresenter;
  }
}
