/*
 * Injects InputSearchKeywordFragment through Dagger's MembersInjector contract. It keeps providers
 * for the child fragment injector and for the presenter, and each injectMembers call takes one
 * fresh value from each. The base-class field goes through the base fragment's injector, and the
 * presenter is written straight into the fragment's field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputSearchKeywordFragment_MembersInjector implements MembersInjector<InputSearchKeywordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HotSearchKeywordConstract.Presenter> mPresenterProvider;

  public InputSearchKeywordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HotSearchKeywordConstract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that wraps the constructor.
   */
  public static MembersInjector<InputSearchKeywordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HotSearchKeywordConstract.Presenter> mPresenterProvider) {
    return new InputSearchKeywordFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InputSearchKeywordFragment instance) {
    // Injects the base-class field first, then this class's presenter.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs the presenter field to be non-private and in this
   * package.
   */
  public static void injectMPresenter(InputSearchKeywordFragment instance,
      HotSearchKeywordConstract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
