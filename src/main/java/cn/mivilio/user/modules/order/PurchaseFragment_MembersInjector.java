/*
 * Fills PurchaseFragment's injected fields from Dagger providers. The constructor and create take
 * the same seven providers in the same order. injectMembers first hands the child fragment
 * injector to the base fragment's injector. It then asks each remaining provider for a value and
 * assigns it through the matching static method. Fields are written directly, which works because
 * the injected fields are package-private and this class shares their package.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.OrderPayContract;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;
import cn.mivilio.user.presenter.contract.PayTypeListContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
    /**
     * Each Provider is queried on every injectMembers call, so whether a fragment gets a shared or
     * a fresh presenter depends on how that provider is bound.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<UserInfoHolder> mUserInfoHolderProvider;

    private final Provider<PayTypeListContract.Presenter> mPayTypePresenterProvider;

    private final Provider<OrderPayContract.Presenter> mOrderPayPresenterProvider;

    private final Provider<PayPasswordCheckContract.Presenter> mPayPasswordCheckPresenterProvider;

    private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

    private final Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider;

    /**
     * Only holds the providers; no values are fetched until injectMembers runs.
     */
    public PurchaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<UserInfoHolder> mUserInfoHolderProvider,
            Provider<PayTypeListContract.Presenter> mPayTypePresenterProvider,
            Provider<OrderPayContract.Presenter> mOrderPayPresenterProvider,
            Provider<PayPasswordCheckContract.Presenter> mPayPasswordCheckPresenterProvider,
            Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider,
            Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mUserInfoHolderProvider = mUserInfoHolderProvider;
        this.mPayTypePresenterProvider = mPayTypePresenterProvider;
        this.mOrderPayPresenterProvider = mOrderPayPresenterProvider;
        this.mPayPasswordCheckPresenterProvider = mPayPasswordCheckPresenterProvider;
        this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
        this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
    }

    /**
     * Takes arguments in the same order as the constructor. Each provider has a distinct type, so
     * swapped arguments fail to compile.
     */
    public static MembersInjector<PurchaseFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<UserInfoHolder> mUserInfoHolderProvider,
            Provider<PayTypeListContract.Presenter> mPayTypePresenterProvider,
            Provider<OrderPayContract.Presenter> mOrderPayPresenterProvider,
            Provider<PayPasswordCheckContract.Presenter> mPayPasswordCheckPresenterProvider,
            Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider,
            Provider<UserDetailsContract.Presenter> mUserDetailsPresenterProvider) {
        return new PurchaseFragment_MembersInjector(
                childFragmentInjectorProvider,
                mUserInfoHolderProvider,
                mPayTypePresenterProvider,
                mOrderPayPresenterProvider,
                mPayPasswordCheckPresenterProvider,
                mShoppingCartPresenterProvider,
                mUserDetailsPresenterProvider);
    }

    /**
     * Works on an already constructed fragment and does not create one.
     */
    @Override
    public void injectMembers(PurchaseFragment instance) {
        // The child fragment injector is set through the base fragment's injector, because
        // PurchaseFragment inherits that field rather than declaring it.
        BaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        // Each presenter and the user holder come from a new get() call per injection. initView
        // calls takeView on every presenter, so these fields must be assigned before it runs.
        injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
        injectMPayTypePresenter(instance, mPayTypePresenterProvider.get());
        injectMOrderPayPresenter(instance, mOrderPayPresenterProvider.get());
        injectMPayPasswordCheckPresenter(instance, mPayPasswordCheckPresenterProvider.get());
        injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
        injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
    }

    /**
     * These static setters let other injectors assign single fields without holding an instance of
     * this class.
     */
    public static void injectMUserInfoHolder(
            PurchaseFragment instance, UserInfoHolder mUserInfoHolder) {
        instance.mUserInfoHolder = mUserInfoHolder;
    }

    public static void injectMPayTypePresenter(
            PurchaseFragment instance, PayTypeListContract.Presenter mPayTypePresenter) {
        instance.mPayTypePresenter = mPayTypePresenter;
    }

    public static void injectMOrderPayPresenter(
            PurchaseFragment instance, OrderPayContract.Presenter mOrderPayPresenter) {
        instance.mOrderPayPresenter = mOrderPayPresenter;
    }

    public static void injectMPayPasswordCheckPresenter(
            PurchaseFragment instance, PayPasswordCheckContract.Presenter mPayPasswordCheckPresenter) {
        instance.mPayPasswordCheckPresenter = mPayPasswordCheckPresenter;
    }

    public static void injectMShoppingCartPresenter(
            PurchaseFragment instance, ShoppingCartContract.Presenter mShoppingCartPresenter) {
        instance.mShoppingCartPresenter = mShoppingCartPresenter;
    }

    public static void injectMUserDetailsPresenter(
            PurchaseFragment instance, UserDetailsContract.Presenter mUserDetailsPresenter) {
        instance.mUserDetailsPresenter = mUserDetailsPresenter;
    }
}
