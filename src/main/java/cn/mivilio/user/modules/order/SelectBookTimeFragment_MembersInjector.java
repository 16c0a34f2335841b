/*
 * Fills the injected fields of SelectBookTimeFragment from three providers. injectMembers first
 * sets the base fragment's child-fragment injector, then the time-list presenter, then the
 * date-list presenter. It calls get on each provider for every injection, so whether two fragments
 * share a presenter depends on how each provider is scoped. The static inject methods assign a
 * single field directly and need no instance of this class; they write the fragment's
 * package-private fields, which only works from the same package.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.BookDateListContract;
import cn.mivilio.user.presenter.contract.TimeListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectBookTimeFragment_MembersInjector implements MembersInjector<SelectBookTimeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<TimeListContract.Presenter> mTimeListPresenterProvider;
  private final Provider<BookDateListContract.Presneter> mBookDateListPresneterProvider;

  public SelectBookTimeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TimeListContract.Presenter> mTimeListPresenterProvider,
      Provider<BookDateListContract.Presneter> mBookDateListPresneterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTimeListPresenterProvider = mTimeListPresenterProvider;
    this.mBookDateListPresneterProvider = mBookDateListPresneterProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored and not resolved until injectMembers.
   */
  public static MembersInjector<SelectBookTimeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TimeListContract.Presenter> mTimeListPresenterProvider,
      Provider<BookDateListContract.Presneter> mBookDateListPresneterProvider) {
    return new SelectBookTimeFragment_MembersInjector(
        childFragmentInjectorProvider,
        mTimeListPresenterProvider,
        mBookDateListPresneterProvider);
  }

  @Override
  public void injectMembers(SelectBookTimeFragment instance) {
    // Must run before the fragment's initView, which calls takeView on both presenters and would
    // find them null otherwise.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTimeListPresenter(instance, mTimeListPresenterProvider.get());
    injectMBookDateListPresneter(instance, mBookDateListPresneterProvider.get());
  }

  public static void injectMTimeListPresenter(
      SelectBookTimeFragment instance, TimeListContract.Presenter mTimeListPresenter) {
    instance.mTimeListPresenter = mTimeListPresenter;
  }

  public static void injectMBookDateListPresneter(
      SelectBookTimeFragment instance, BookDateListContract.Presneter mBookDateListPresneter) {
    instance.mBookDateListPresneter = mBookDateListPresneter;
  }
}
