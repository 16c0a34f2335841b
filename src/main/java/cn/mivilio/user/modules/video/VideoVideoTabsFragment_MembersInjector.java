/*
 * Injects a tabs fragment by taking the inherited child-fragment injector and the tabs presenter
 * from their Providers and writing them into the instance. create and the constructor take the
 * same two providers. injectMPresenter sets the package-private field directly and can be called
 * on its own.
 */
package cn.mivilio.user.modules.video;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoVideoTabsFragment_MembersInjector implements MembersInjector<VideoVideoTabsFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<TabsContract.Presenter> mPresenterProvider;

    public VideoVideoTabsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<TabsContract.Presenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoVideoTabsFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<TabsContract.Presenter> mPresenterProvider) {
        return new VideoVideoTabsFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoVideoTabsFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // The presenter has to be set before processLogic, which attaches the view and requests
        // the user's video tabs through it.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(VideoVideoTabsFragment instance, TabsContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
