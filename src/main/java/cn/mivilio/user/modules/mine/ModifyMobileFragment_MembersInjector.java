/*
 * Injects a ModifyMobileFragment. It holds one Provider per injected field plus the child-fragment
 * injector used by the base fragment, and injectMembers pulls one value from each Provider and
 * assigns it. Base-class injection runs first, then the fragment's own fields. Each static inject
 * method writes a package-private field directly, so those fields must stay non-private and in
 * this package.
 */
package cn.mivilio.user.modules.mine;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.ModifyMobileContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyMobileFragment_MembersInjector implements MembersInjector<ModifyMobileFragment> {
    /**
     * Supplies the DispatchingAndroidInjector that BaseFragment_MembersInjector stores on the base
     * fragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    /**
     * The Providers are stored, not their values; nothing is fetched until injectMembers runs, so
     * each injection asks the bindings again.
     */
    private final Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider;

    private final Provider<ModifyMobileContract.Presenter> mModifyMobilePresenterProvider;

    private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

    private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<UserInfoHolder> mUserInfoHolderProvider;

    /**
     * Only stores the seven Providers; no dependency is resolved here.
     */
    public ModifyMobileFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider,
            Provider<ModifyMobileContract.Presenter> mModifyMobilePresenterProvider,
            Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
            Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
            Provider<Handler> mHandlerProvider,
            Provider<UserInfoHolder> mUserInfoHolderProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mVerifySmsCodePresenterProvider = mVerifySmsCodePresenterProvider;
        this.mModifyMobilePresenterProvider = mModifyMobilePresenterProvider;
        this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
        this.mCountDownPresenterProvider = mCountDownPresenterProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    }

    /**
     * Static factory that takes the Providers in the same order as the constructor and passes them
     * to it unchanged.
     */
    public static MembersInjector<ModifyMobileFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider,
            Provider<ModifyMobileContract.Presenter> mModifyMobilePresenterProvider,
            Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
            Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
            Provider<Handler> mHandlerProvider,
            Provider<UserInfoHolder> mUserInfoHolderProvider) {
        return new ModifyMobileFragment_MembersInjector(
                childFragmentInjectorProvider,
                mVerifySmsCodePresenterProvider,
                mModifyMobilePresenterProvider,
                mSmsCodePresenterProvider,
                mCountDownPresenterProvider,
                mHandlerProvider,
                mUserInfoHolderProvider);
    }

    /**
     * Injects the base fragment's child injector before any ModifyMobileFragment field, then the
     * six fields one by one. Provider.get is called exactly once per Provider per instance, so
     * each new fragment gets fresh or shared values according to each binding's scope.
     */
    @Override
    public void injectMembers(ModifyMobileFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectMVerifySmsCodePresenter(instance, mVerifySmsCodePresenterProvider.get());
        injectMModifyMobilePresenter(instance, mModifyMobilePresenterProvider.get());
        injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
        injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
        injectMHandler(instance, mHandlerProvider.get());
        injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    }

    /**
     * Each static injector below is a single field write and can be called on its own to set one
     * dependency without touching the others.
     */
    public static void injectMVerifySmsCodePresenter(
            ModifyMobileFragment instance, VerifySmsCodeContract.Presenter mVerifySmsCodePresenter) {
        instance.mVerifySmsCodePresenter = mVerifySmsCodePresenter;
    }

    public static void injectMModifyMobilePresenter(
            ModifyMobileFragment instance, ModifyMobileContract.Presenter mModifyMobilePresenter) {
        instance.mModifyMobilePresenter = mModifyMobilePresenter;
    }

    public static void injectMSmsCodePresenter(
            ModifyMobileFragment instance, SmsCodeContract.Presenter mSmsCodePresenter) {
        instance.mSmsCodePresenter = mSmsCodePresenter;
    }

    public static void injectMCountDownPresenter(
            ModifyMobileFragment instance, CountDownContract.Presenter mCountDownPresenter) {
        instance.mCountDownPresenter = mCountDownPresenter;
    }

    public static void injectMHandler(ModifyMobileFragment instance, Handler mHandler) {
        instance.mHandler = mHandler;
    }

    /**
     * Sets the UserInfoHolder whose user modifyMobileSuccess later updates with the new mobile.
     */
    public static void injectMUserInfoHolder(
            ModifyMobileFragment instance, UserInfoHolder mUserInfoHolder) {
        instance.mUserInfoHolder = mUserInfoHolder;
    }
}
