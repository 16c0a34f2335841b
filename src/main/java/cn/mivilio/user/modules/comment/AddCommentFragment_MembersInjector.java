/*
 * Fills the injectable fields of an AddCommentFragment from three providers it keeps for its whole
 * life. injectMembers asks each provider for a value at injection time and writes it into the
 * fragment. The base-class child fragment injector goes in first, through the base fragment's own
 * injector helper, then the add-comment presenter and the upload-image presenter. The static
 * create factory builds an injector from the providers. The static per-field methods let a caller
 * set one presenter without the others.
 */
package cn.mivilio.user.modules.comment;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.AddCommentContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCommentFragment_MembersInjector implements MembersInjector<AddCommentFragment> {
  /**
   * Supplies the child fragment injector that the base fragment class expects.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddCommentContract.Presenter> mAddCommentPresenterProvider;

  private final Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider;

  public AddCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddCommentContract.Presenter> mAddCommentPresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAddCommentPresenterProvider = mAddCommentPresenterProvider;
    this.mUploadImagePresenterProvider = mUploadImagePresenterProvider;
  }

  public static MembersInjector<AddCommentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddCommentContract.Presenter> mAddCommentPresenterProvider,
      Provider<UploadImageContract.Presenter> mUploadImagePresenterProvider) {
    return new AddCommentFragment_MembersInjector(
        childFragmentInjectorProvider,
        mAddCommentPresenterProvider,
        mUploadImagePresenterProvider);
  }

  @Override
  public void injectMembers(AddCommentFragment instance) {
    // Base-class state is set before this fragment's own fields, so the subclass fields are
    // written last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMAddCommentPresenter(instance, mAddCommentPresenterProvider.get());
    injectMUploadImagePresenter(instance, mUploadImagePresenterProvider.get());
  }

  public static void injectMAddCommentPresenter(AddCommentFragment instance,
      AddCommentContract.Presenter mAddCommentPresenter) {
    // Writes the field directly, so the fragment must keep mAddCommentPresenter non-private and
    // reachable from this package.
    instance.mAddCommentPresenter = mAddCommentPresenter;
  }

  public static void injectMUploadImagePresenter(AddCommentFragment instance,
      UploadImageContract.Presenter mUploadImagePresenter) {
    // Same direct field write as above; the field must stay visible to this package.
    instance.mUploadImagePresenter = mUploadImagePresenter;
  }
}
