/*
 * Injects UploadVideoFragment's three fields. injectMembers sets the base fragment's
 * child-fragment injector, then the video operation presenter, then the upload image presenter,
 * taking each from its provider with get() at that moment. The two static inject methods write the
 * package-private fields directly and can each set one field by itself.
 */
package cn.mivilio.user.modules.video;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UploadVideoFragment_MembersInjector implements MembersInjector<UploadVideoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VideoOperationContract.Presenter> mVideoPresenterProvider;

  private final Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider;

  /**
   * Keeps the three providers; nothing is taken from them until injectMembers runs.
   */
  public UploadVideoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideoOperationContract.Presenter> mVideoPresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mVideoPresenterProvider = mVideoPresenterProvider;
    this.mUploadImagePresenterProvider = mUploadImagePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same three providers in the
   * same order.
   */
  public static MembersInjector<UploadVideoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideoOperationContract.Presenter> mVideoPresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider) {
    return new UploadVideoFragment_MembersInjector(
        childFragmentInjectorProvider, mVideoPresenterProvider, mUploadImagePresenterProvider);
  }

  /**
   * The base fragment's field is set through BaseFragment_MembersInjector before this class's own
   * two fields.
   */
  @Override
  public void injectMembers(UploadVideoFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMVideoPresenter(instance, mVideoPresenterProvider.get());
    injectMUploadImagePresenter(instance, mUploadImagePresenterProvider.get());
  }

  /**
   * Plain field assignment. The same presenter ends up on the fragment's mVideoPresenter, which
   * initView later attaches with takeView.
   */
  public static void injectMVideoPresenter(
      UploadVideoFragment instance, VideoOperationContract.Presenter mVideoPresenter) {
    instance.mVideoPresenter = mVideoPresenter;
  }

  public static void injectMUploadImagePresenter(
      UploadVideoFragment instance, UploadImageContract.Presenter mUploadImagePresenter) {
    instance.mUploadImagePresenter = mUploadImagePresenter;
  }
}
