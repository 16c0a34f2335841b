/*
 * Fills an EvaluateFragment's injected fields from three providers. Each call to injectMembers
 * takes a new value from every provider: first the base fragment's child-fragment injector, then
 * the evaluate presenter, then the upload presenter. This must happen before the fragment's
 * initView runs, because that method calls takeView on both presenters.
 */
package cn.mivilio.user.modules.order.evaluate;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.EvaluateContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EvaluateContract.Presenter> mEvaluatePresenterProvider;

  private final Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider;

  public EvaluateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EvaluateContract.Presenter> mEvaluatePresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mEvaluatePresenterProvider = mEvaluatePresenterProvider;
    this.mUploadImagePresenterProvider = mUploadImagePresenterProvider;
  }

  public static MembersInjector<EvaluateFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EvaluateContract.Presenter> mEvaluatePresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider) {
    return new EvaluateFragment_MembersInjector(childFragmentInjectorProvider, mEvaluatePresenterProvider, mUploadImagePresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    // The base class sets the child-fragment injector through its own injector, so this class only
    // covers the two presenter fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMEvaluatePresenter(instance, mEvaluatePresenterProvider.get());
    injectMUploadImagePresenter(instance, mUploadImagePresenterProvider.get());
  }

  /**
   * Writes the field directly. For that reason, the presenter fields in EvaluateFragment are
   * package-visible rather than private.
   */
  public static void injectMEvaluatePresenter(EvaluateFragment instance, EvaluateContract.Presenter mEvaluatePresenter) {
    instance.mEvaluatePresenter = mEvaluatePresenter;
  }

  public static void injectMUploadImagePresenter(EvaluateFragment instance, UploadImageContract.Presenter mUploadImagePresenter) {
    instance.mUploadImagePresenter = mUploadImagePresenter;
  }
}
