/*
 * Supplies OrderDetailFragment's injected fields for Dagger. The two providers are held from
 * construction, and each injectMembers call fetches from them, first setting BaseFragment's child
 * fragment injector and then the order-detail presenter.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.GetOrderDetailContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<GetOrderDetailContract.Presenter> mGetOrderDetailPresenterProvider;

    public OrderDetailFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<GetOrderDetailContract.Presenter> mGetOrderDetailPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mGetOrderDetailPresenterProvider = mGetOrderDetailPresenterProvider;
    }

    public static MembersInjector<OrderDetailFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<GetOrderDetailContract.Presenter> mGetOrderDetailPresenterProvider) {
        return new OrderDetailFragment_MembersInjector(
                childFragmentInjectorProvider, mGetOrderDetailPresenterProvider);
    }

    /**
     * The base-class field is set before the presenter, through BaseFragment_MembersInjector.
     */
    @Override
    public void injectMembers(OrderDetailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectMGetOrderDetailPresenter(instance, mGetOrderDetailPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, so it can be called without a provider.
     */
    public static void injectMGetOrderDetailPresenter(
            OrderDetailFragment instance, GetOrderDetailContract.Presenter mGetOrderDetailPresenter) {
        instance.mGetOrderDetailPresenter = mGetOrderDetailPresenter;
    }
}
