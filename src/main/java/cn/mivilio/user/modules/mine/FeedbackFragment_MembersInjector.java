/*
 * Fills the @Inject fields of FeedbackFragment from four providers: the child-fragment injector of
 * the base class, then the upload presenter, the suggestion presenter and the user info holder.
 * The constructor and create only store the providers. Nothing is fetched until injectMembers,
 * which calls get() on each provider once per call. The static inject methods write the fragment's
 * package-private fields directly, so this class must stay in the fragment's package.
 */
package cn.mivilio.user.modules.mine;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.SuggestAddContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
    /**
     * Providers are kept for the injector's lifetime and asked again on every injectMembers call;
     * whether the same instance comes back depends on how each provider is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<UploadImageContract.Presenter> mImagePresenterProvider;
    private final Provider<SuggestAddContract.Presenter> mSuggestAddPresenterProvider;
    private final Provider<UserInfoHolder> mUserInfoHolderProvider;

    public FeedbackFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UploadImageContract.Presenter> mImagePresenterProvider, Provider<SuggestAddContract.Presenter> mSuggestAddPresenterProvider, Provider<UserInfoHolder> mUserInfoHolderProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mImagePresenterProvider = mImagePresenterProvider;
        this.mSuggestAddPresenterProvider = mSuggestAddPresenterProvider;
        this.mUserInfoHolderProvider = mUserInfoHolderProvider;
    }

    /**
     * Same as calling the constructor; it exists so callers can obtain a MembersInjector without
     * naming this class's constructor.
     */
    public static MembersInjector<FeedbackFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UploadImageContract.Presenter> mImagePresenterProvider, Provider<SuggestAddContract.Presenter> mSuggestAddPresenterProvider, Provider<UserInfoHolder> mUserInfoHolderProvider) {
        return new FeedbackFragment_MembersInjector(childFragmentInjectorProvider, mImagePresenterProvider, mSuggestAddPresenterProvider, mUserInfoHolderProvider);
    }

    @Override
    public void injectMembers(FeedbackFragment instance) {
        // The base-class field is set first through BaseFragment_MembersInjector, then this
        // fragment's own three fields.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMImagePresenter(instance, mImagePresenterProvider.get());
        injectMSuggestAddPresenter(instance, mSuggestAddPresenterProvider.get());
        injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
    }

    /**
     * Plain assignment with no checks, so a null presenter is stored as given; the static form
     * lets a caller set one field without building an injector.
     */
    public static void injectMImagePresenter(FeedbackFragment instance, UploadImageContract.Presenter mImagePresenter) {
        instance.mImagePresenter = mImagePresenter;
    }

    public static void injectMSuggestAddPresenter(FeedbackFragment instance, SuggestAddContract.Presenter mSuggestAddPresenter) {
        instance.mSuggestAddPresenter = mSuggestAddPresenter;
    }

    public static void injectMUserInfoHolder(FeedbackFragment instance, UserInfoHolder mUserInfoHolder) {
        instance.mUserInfoHolder = mUserInfoHolder;
    }
}
