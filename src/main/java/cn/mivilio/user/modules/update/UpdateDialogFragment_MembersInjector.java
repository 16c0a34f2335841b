/*
 * Fills in an UpdateDialogFragment's dependencies for Dagger. It holds one Provider per
 * dependency, and injectMembers sets the base fragment's child injector first and the
 * file-download presenter second. Each injection calls get on its provider, so whether the
 * presenter is shared or new depends on that provider's scope.
 */
package cn.mivilio.user.modules.update;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.FileDownloadContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateDialogFragment_MembersInjector implements MembersInjector<UpdateDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FileDownloadContract.Presenter> mFileDownloadPresenterProvider;

  public UpdateDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FileDownloadContract.Presenter> mFileDownloadPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFileDownloadPresenterProvider = mFileDownloadPresenterProvider;
  }

  public static MembersInjector<UpdateDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FileDownloadContract.Presenter> mFileDownloadPresenterProvider) {
    return new UpdateDialogFragment_MembersInjector(childFragmentInjectorProvider, mFileDownloadPresenterProvider);}

  @Override
  public void injectMembers(UpdateDialogFragment instance) {
    // The BaseFragment field is set through BaseFragment_MembersInjector before this class's own
    // field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMFileDownloadPresenter(instance, mFileDownloadPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mFileDownloadPresenter to stay visible within the
   * package rather than private.
   */
  public static void injectMFileDownloadPresenter(UpdateDialogFragment instance,
      FileDownloadContract.Presenter mFileDownloadPresenter) {
    instance.mFileDownloadPresenter = mFileDownloadPresenter;
  }
}
