/*
 * Fills the injectable fields of a OneKeyOrderFragment from three Providers that are held from
 * construction onward. injectMembers sets the base fragment's child fragment injector first, then
 * the order preview presenter, then the create-order presenter. Each Provider's get() is called
 * once per injectMembers call. The public static inject methods each write one field directly, so
 * callers can set a single dependency without the Providers.
 */
package cn.mivilio.user.modules.onekey;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CreateOrderContract;
import cn.mivilio.user.presenter.contract.OneKeyOrderPreviewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OneKeyOrderFragment_MembersInjector implements MembersInjector<OneKeyOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OneKeyOrderPreviewContract.Presenter> mOneKeyOrderPreviewPresenterProvider;

  private final Provider<CreateOrderContract.Presenter> mCreateOrderPresenterProvider;

  public OneKeyOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OneKeyOrderPreviewContract.Presenter> mOneKeyOrderPreviewPresenterProvider,
      Provider<CreateOrderContract.Presenter> mCreateOrderPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mOneKeyOrderPreviewPresenterProvider = mOneKeyOrderPreviewPresenterProvider;
    this.mCreateOrderPresenterProvider = mCreateOrderPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<OneKeyOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OneKeyOrderPreviewContract.Presenter> mOneKeyOrderPreviewPresenterProvider,
      Provider<CreateOrderContract.Presenter> mCreateOrderPresenterProvider) {
    return new OneKeyOrderFragment_MembersInjector(childFragmentInjectorProvider, mOneKeyOrderPreviewPresenterProvider, mCreateOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyOrderFragment instance) {
    // The base class field is set before the subclass's own fields, so inherited state is in place
    // first.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMOneKeyOrderPreviewPresenter(instance, mOneKeyOrderPreviewPresenterProvider.get());
    injectMCreateOrderPresenter(instance, mCreateOrderPresenterProvider.get());
  }

  public static void injectMOneKeyOrderPreviewPresenter(OneKeyOrderFragment instance,
      OneKeyOrderPreviewContract.Presenter mOneKeyOrderPreviewPresenter) {
    // Assigns the package-visible field directly; the value is stored as given, with no null
    // check.
    instance.mOneKeyOrderPreviewPresenter = mOneKeyOrderPreviewPresenter;
  }

  public static void injectMCreateOrderPresenter(OneKeyOrderFragment instance,
      CreateOrderContract.Presenter mCreateOrderPresenter) {
    // Same direct assignment as the preview presenter, for the presenter that creates the order.
    instance.mCreateOrderPresenter = mCreateOrderPresenter;
  }
}
