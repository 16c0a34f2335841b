/*
 * Fills the @Inject fields of InviteFragment: the base class's child-fragment injector and the
 * invite presenter. The constructor and create only keep the providers. injectMembers fetches from
 * each provider once per call and writes the results into the fragment.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.InviteContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteFragment_MembersInjector implements MembersInjector<InviteFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * Queried again on every injectMembers call, so sharing a presenter depends on the provider's
     * scope.
     */
    private final Provider<InviteContract.Presenter> mPresenterProvider;

    public InviteFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InviteContract.Presenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InviteFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InviteContract.Presenter> mPresenterProvider) {
        return new InviteFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(InviteFragment instance) {
        // The base-class field is filled before mPresenter.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the fragment's
     * package.
     */
    public static void injectMPresenter(InviteFragment instance, InviteContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
