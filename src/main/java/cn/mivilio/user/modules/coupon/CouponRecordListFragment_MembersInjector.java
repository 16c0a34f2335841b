/*
 * Fills the three injected dependencies of CouponRecordListFragment. The constructor, or create,
 * keeps one provider for each. injectMembers draws a value from each in a fixed order: the
 * child-fragment injector, passed on to the base fragment's injector, then the record-list
 * presenter, then the cancel presenter. The two static inject methods write the fragment's
 * package-level fields directly, so they can be called on their own for a single field.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponCancelContract;
import cn.mivilio.user.presenter.contract.CouponRecordListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponRecordListFragment_MembersInjector implements MembersInjector<CouponRecordListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CouponRecordListContract.Presenter> mCouponRecordListPresenterProvider;

  private final Provider<CouponCancelContract.Presenter> mCouponCancelPresenterProvider;

  public CouponRecordListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponRecordListContract.Presenter> mCouponRecordListPresenterProvider,
      Provider<CouponCancelContract.Presenter> mCouponCancelPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCouponRecordListPresenterProvider = mCouponRecordListPresenterProvider;
    this.mCouponCancelPresenterProvider = mCouponCancelPresenterProvider;
  }

  public static MembersInjector<CouponRecordListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponRecordListContract.Presenter> mCouponRecordListPresenterProvider,
      Provider<CouponCancelContract.Presenter> mCouponCancelPresenterProvider) {
    return new CouponRecordListFragment_MembersInjector(childFragmentInjectorProvider, mCouponRecordListPresenterProvider, mCouponCancelPresenterProvider);
  }

  @Override
  public void injectMembers(CouponRecordListFragment instance) {
    // Each provider is asked once per injectMembers call. Whether repeated calls reuse the same
    // presenter objects depends on how each provider is bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCouponRecordListPresenter(instance, mCouponRecordListPresenterProvider.get());
    injectMCouponCancelPresenter(instance, mCouponCancelPresenterProvider.get());
  }

  public static void injectMCouponRecordListPresenter(CouponRecordListFragment instance,
      CouponRecordListContract.Presenter mCouponRecordListPresenter) {
    // Direct field write, which requires mCouponRecordListPresenter to stay non-private and in
    // this package.
    instance.mCouponRecordListPresenter = mCouponRecordListPresenter;
  }

  public static void injectMCouponCancelPresenter(CouponRecordListFragment instance,
      CouponCancelContract.Presenter mCouponCancelPresenter) {
    // Same rule as above for mCouponCancelPresenter. The fragment's cancel callbacks reach the
    // presenter through this field.
    instance.mCouponCancelPresenter = mCouponCancelPresenter;
  }
}
