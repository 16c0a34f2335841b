/*
 * Fills a MineFragment's injected fields from two Providers. It first sets the child-fragment
 * injector the base fragment needs, through BaseFragment_MembersInjector, and then sets the
 * presenter by direct field assignment.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.UserDetailsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider;

    public MineFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
    }

    public static MembersInjector<MineFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider) {
        return new MineFragment_MembersInjector(
                childFragmentInjectorProvider, mUserDetailsPresenterProvider);
    }

    /**
     * Calls get on each Provider once per injected instance; whether two fragments share a
     * presenter depends on how that binding is scoped.
     */
    @Override
    public void injectMembers(MineFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
    }

    /**
     * A plain field write, which only compiles because mUserDetailsPresenter is non-private and
     * this class shares its package.
     */
    public static void injectMUserDetailsPresenter(
            MineFragment instance, UserDetailsContract.Presenter mUserDetailsPresenter) {
        instance.mUserDetailsPresenter = mUserDetailsPresenter;
    }
}
