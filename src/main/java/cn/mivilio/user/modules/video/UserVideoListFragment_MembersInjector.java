/*
 * Injects UserVideoListFragment's three fields. injectMembers sets the base fragment's
 * child-fragment injector, then the list presenter, then the video operation presenter, taking
 * each from its provider with get() at that moment. The two static inject methods write the
 * package-private fields directly and can each set one field by itself.
 */
package cn.mivilio.user.modules.video;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.UserVideoListContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserVideoListFragment_MembersInjector implements MembersInjector<UserVideoListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserVideoListContract.Presenter> mPresenterProvider;

  private final Provider<VideoOperationContract.Presenter> mVideoOperationPresenterProvider;

  /**
   * Keeps the three providers; nothing is taken from them until injectMembers runs.
   */
  public UserVideoListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserVideoListContract.Presenter> mPresenterProvider,
      Provider<VideoOperationContract.Presenter> mVideoOperationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoOperationPresenterProvider = mVideoOperationPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same three providers in the
   * same order.
   */
  public static MembersInjector<UserVideoListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserVideoListContract.Presenter> mPresenterProvider,
      Provider<VideoOperationContract.Presenter> mVideoOperationPresenterProvider) {
    return new UserVideoListFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, mVideoOperationPresenterProvider);
  }

  /**
   * The base fragment's field is set through BaseFragment_MembersInjector before this class's own
   * two fields.
   */
  @Override
  public void injectMembers(UserVideoListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoOperationPresenter(instance, mVideoOperationPresenterProvider.get());
  }

  public static void injectMPresenter(
      UserVideoListFragment instance, UserVideoListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Plain field assignment. The same presenter ends up on the fragment's mVideoOperationPresenter,
   * which onLazyInitView later attaches with takeView.
   */
  public static void injectMVideoOperationPresenter(
      UserVideoListFragment instance, VideoOperationContract.Presenter mVideoOperationPresenter) {
    instance.mVideoOperationPresenter = mVideoOperationPresenter;
  }
}
