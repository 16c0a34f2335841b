/*
 * Fills MessageListFragment's injected fields. injectMembers first gives the base fragment its
 * child-fragment injector, then sets mPresenter, calling get once on each provider per call. The
 * static injectMPresenter writes the field directly, so mPresenter in the fragment must stay
 * visible within the package rather than private.
 */
package cn.mivilio.user.modules.message;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.MessageListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MessageListContract.Presenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessageListContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector over the two given providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<MessageListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessageListContract.Presenter> mPresenterProvider) {
    return new MessageListFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MessageListFragment instance, MessageListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
