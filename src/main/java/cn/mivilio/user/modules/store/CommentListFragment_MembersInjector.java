/*
 * Fills CommentListFragment's three injected fields: the child-fragment injector from its base
 * class, the comment presenter, and the Handler. injectMembers takes one value from each provider
 * and assigns them in that order. The static inject methods set a single field directly, which
 * works because the fields are package-private and this class is in the same package.
 */
package cn.mivilio.user.modules.store;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.StoreCommentContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<StoreCommentContract.Presenter> mStoreCommentPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public CommentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<StoreCommentContract.Presenter> mStoreCommentPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mStoreCommentPresenterProvider = mStoreCommentPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<StoreCommentContract.Presenter> mStoreCommentPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new CommentListFragment_MembersInjector(
        childFragmentInjectorProvider, mStoreCommentPresenterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // The base class field is filled first, then the two fields declared on CommentListFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMStoreCommentPresenter(instance, mStoreCommentPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  /**
   * Assigns the presenter that onLazyInitView attaches and onDestroy detaches.
   */
  public static void injectMStoreCommentPresenter(
      CommentListFragment instance, StoreCommentContract.Presenter mStoreCommentPresenter) {
    instance.mStoreCommentPresenter = mStoreCommentPresenter;
  }

  /**
   * Assigns the Handler on which onLazyInitView posts the delayed first load and from which
   * onDestroy removes it.
   */
  public static void injectMHandler(CommentListFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
