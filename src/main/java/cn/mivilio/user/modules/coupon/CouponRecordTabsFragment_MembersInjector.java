/*
 * Fills the injected fields of CouponRecordTabsFragment. The constructor, or create, keeps two
 * providers, and injectMembers draws a value from each: first the child-fragment injector, passed
 * on to the base fragment's injector, then the tabs presenter.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponRecordTabsFragment_MembersInjector implements MembersInjector<CouponRecordTabsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> mTabPresenterProvider;

  public CouponRecordTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  public static MembersInjector<CouponRecordTabsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    return new CouponRecordTabsFragment_MembersInjector(childFragmentInjectorProvider, mTabPresenterProvider);
  }

  @Override
  public void injectMembers(CouponRecordTabsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A fresh get on every call, so the presenter instance follows the provider's binding.
    injectMTabPresenter(instance, mTabPresenterProvider.get());
  }

  public static void injectMTabPresenter(CouponRecordTabsFragment instance,
      TabsContract.Presenter mTabPresenter) {
    // Direct write into the fragment's package-level mTabPresenter field, which processLogic then
    // uses to attach the view and load the tabs.
    instance.mTabPresenter = mTabPresenter;
  }
}
