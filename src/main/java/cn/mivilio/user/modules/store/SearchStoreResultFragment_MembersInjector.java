/*
 * Fills the three injected fields of SearchStoreResultFragment, plus the one its base class
 * declares, from four providers. Construction, directly or through create, only keeps the
 * providers. Values are fetched when injectMembers runs, with one get() per provider, and assigned
 * in a fixed order with the base-class field first. Each static inject method writes one field
 * straight into the fragment, so those fields must stay reachable from this package, and each
 * method can be used alone to set a single field.
 */
package cn.mivilio.user.modules.store;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;
import cn.mivilio.user.presenter.contract.TabsContract;
import cn.mivilio.user.utils.SearchStoreKeywordHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchStoreResultFragment_MembersInjector implements MembersInjector<SearchStoreResultFragment> {
  /**
   * Provider for the field that lives in the base fragment class; it is applied through
   * BaseFragment_MembersInjector instead of through a method here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> tabPresenterProvider;

  private final Provider<HotSearchKeywordConstract.Presenter> mHotSearchKeywordPresenterProvider;

  private final Provider<SearchStoreKeywordHolder> mSearchStoreKeywordHolderProvider;

  /**
   * Storing the providers without calling get() defers every lookup until a fragment is actually
   * injected.
   */
  public SearchStoreResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> tabPresenterProvider,
      Provider<HotSearchKeywordConstract.Presenter> mHotSearchKeywordPresenterProvider,
      Provider<SearchStoreKeywordHolder> mSearchStoreKeywordHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tabPresenterProvider = tabPresenterProvider;
    this.mHotSearchKeywordPresenterProvider = mHotSearchKeywordPresenterProvider;
    this.mSearchStoreKeywordHolderProvider = mSearchStoreKeywordHolderProvider;
  }

  public static MembersInjector<SearchStoreResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> tabPresenterProvider,
      Provider<HotSearchKeywordConstract.Presenter> mHotSearchKeywordPresenterProvider,
      Provider<SearchStoreKeywordHolder> mSearchStoreKeywordHolderProvider) {
    return new SearchStoreResultFragment_MembersInjector(childFragmentInjectorProvider, tabPresenterProvider, mHotSearchKeywordPresenterProvider, mSearchStoreKeywordHolderProvider);
  }

  @Override
  public void injectMembers(SearchStoreResultFragment instance) {
    // Runs before the fragment's own fields are set. Calling injectMembers again fetches fresh
    // values from each provider, and whether they are new objects depends on each provider's
    // binding.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTabPresenter(instance, tabPresenterProvider.get());
    injectMHotSearchKeywordPresenter(instance, mHotSearchKeywordPresenterProvider.get());
    injectMSearchStoreKeywordHolder(instance, mSearchStoreKeywordHolderProvider.get());
  }

  public static void injectTabPresenter(SearchStoreResultFragment instance,
      TabsContract.Presenter tabPresenter) {
    instance.tabPresenter = tabPresenter;
  }

  public static void injectMHotSearchKeywordPresenter(SearchStoreResultFragment instance,
      HotSearchKeywordConstract.Presenter mHotSearchKeywordPresenter) {
    instance.mHotSearchKeywordPresenter = mHotSearchKeywordPresenter;
  }

  public static void injectMSearchStoreKeywordHolder(SearchStoreResultFragment instance,
      SearchStoreKeywordHolder mSearchStoreKeywordHolder) {
    instance.mSearchStoreKeywordHolder = mSearchStoreKeywordHolder;
  }
}
