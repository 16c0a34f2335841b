/*
 * Fills the two presenter fields of a play fragment and the child-fragment injector it inherits,
 * taking each value from a Provider held since construction. injectMembers asks each provider for
 * a value on every call, so whether instances are shared depends on the providers passed in. The
 * static inject methods assign the package-private fields directly, which is why they live in the
 * fragment's package.
 */
package cn.mivilio.user.modules.video;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.VideoDetailsContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayFragment_MembersInjector implements MembersInjector<VideoPlayFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<VideoDetailsContract.Presenter> mPresenterProvider;

    private final Provider<VideoOperationContract.Presenter> mVideoOperationPresenterProvider;

    public VideoPlayFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<VideoDetailsContract.Presenter> mPresenterProvider,
            Provider<VideoOperationContract.Presenter> mVideoOperationPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mVideoOperationPresenterProvider = mVideoOperationPresenterProvider;
    }

    /**
     * Factory that does the same as the constructor, returned as the plain MembersInjector
     * interface.
     */
    public static MembersInjector<VideoPlayFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<VideoDetailsContract.Presenter> mPresenterProvider,
            Provider<VideoOperationContract.Presenter> mVideoOperationPresenterProvider) {
        return new VideoPlayFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mVideoOperationPresenterProvider);
    }

    @Override
    public void injectMembers(VideoPlayFragment instance) {
        // The base-class field is set first, then the two presenters; the fragment's initView
        // calls takeView on both, so injection has to finish before that runs.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMVideoOperationPresenter(instance, mVideoOperationPresenterProvider.get());
    }

    public static void injectMPresenter(VideoPlayFragment instance, VideoDetailsContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMVideoOperationPresenter(VideoPlayFragment instance, VideoOperationContract.Presenter mVideoOperationPresenter) {
        instance.mVideoOperationPresenter = mVideoOperationPresenter;
    }
}
