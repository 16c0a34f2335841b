/*
 * Fills the @Inject fields of FreemealAwardTabsFragment: the base class's child-fragment injector
 * and the tabs presenter. The constructor and create only keep the providers; injectMembers calls
 * get() on each one at injection time and writes the results in.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreemealAwardTabsFragment_MembersInjector implements MembersInjector<FreemealAwardTabsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * Asked for a presenter on every injectMembers call; sharing across fragments depends on the
     * provider's scope.
     */
    private final Provider<TabsContract.Presenter> mTabPresenterProvider;

    public FreemealAwardTabsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<TabsContract.Presenter> mTabPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mTabPresenterProvider = mTabPresenterProvider;
    }

    public static MembersInjector<FreemealAwardTabsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<TabsContract.Presenter> mTabPresenterProvider) {
        return new FreemealAwardTabsFragment_MembersInjector(childFragmentInjectorProvider, mTabPresenterProvider);
    }

    @Override
    public void injectMembers(FreemealAwardTabsFragment instance) {
        // The base-class field is filled before the presenter field.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMTabPresenter(instance, mTabPresenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which needs this class to share the fragment's
     * package.
     */
    public static void injectMTabPresenter(FreemealAwardTabsFragment instance, TabsContract.Presenter mTabPresenter) {
        instance.mTabPresenter = mTabPresenter;
    }
}
