/*
 * Fills the injected fields of a SearchStoreListFragment from four providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls get() once on each provider and assigns the result, starting with the field declared by
 * the base fragment class. Each static inject method assigns one field and can also be called on
 * its own. They write the fragment's fields directly, so those fields must be visible from this
 * package.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.SearchStoreKeywordHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchStoreListFragment_MembersInjector implements MembersInjector<SearchStoreListFragment> {
  /**
   * Supplies the child fragment injector, which belongs to the base fragment class rather than to
   * SearchStoreListFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SearchStoreKeywordHolder> mSearchStoreKeywordHolderProvider;

  private final Provider<SearchStoreInfoContract.Presenter> mPresenterProvider;

  private final Provider<HotSearchKeywordConstract.Presenter> mHotSearchKeywordPresenterProvider;

  public SearchStoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStoreKeywordHolder> mSearchStoreKeywordHolderProvider,
      Provider<SearchStoreInfoContract.Presenter> mPresenterProvider,
      Provider<HotSearchKeywordConstract.Presenter> mHotSearchKeywordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSearchStoreKeywordHolderProvider = mSearchStoreKeywordHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHotSearchKeywordPresenterProvider = mHotSearchKeywordPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor; the providers are held, not
   * queried.
   */
  public static MembersInjector<SearchStoreListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStoreKeywordHolder> mSearchStoreKeywordHolderProvider,
      Provider<SearchStoreInfoContract.Presenter> mPresenterProvider,
      Provider<HotSearchKeywordConstract.Presenter> mHotSearchKeywordPresenterProvider) {
    return new SearchStoreListFragment_MembersInjector(childFragmentInjectorProvider, mSearchStoreKeywordHolderProvider, mPresenterProvider, mHotSearchKeywordPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStoreListFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector before the fragment's own
    // fields. Each call to injectMembers asks every provider again, so whether repeated injections
    // share objects depends on how each provider is bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMSearchStoreKeywordHolder(instance, mSearchStoreKeywordHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHotSearchKeywordPresenter(instance, mHotSearchKeywordPresenterProvider.get());
  }

  public static void injectMSearchStoreKeywordHolder(SearchStoreListFragment instance,
      SearchStoreKeywordHolder mSearchStoreKeywordHolder) {
    instance.mSearchStoreKeywordHolder = mSearchStoreKeywordHolder;
  }

  public static void injectMPresenter(SearchStoreListFragment instance,
      SearchStoreInfoContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMHotSearchKeywordPresenter(SearchStoreListFragment instance,
      HotSearchKeywordConstract.Presenter mHotSearchKeywordPresenter) {
    instance.mHotSearchKeywordPresenter = mHotSearchKeywordPresenter;
  }
}
