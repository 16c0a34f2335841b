/*
 * Fills the injectable members of a CouponRefundFragment from three providers: one for the child
 * fragment injector held by the base fragment and one for each of the two presenters. The
 * constructor and create only store the providers. injectMembers calls each provider once per
 * fragment and passes the results to the base injector and to the static setters, which assign the
 * fragment's package-private fields.
 */
package cn.mivilio.user.modules.coupon;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponRefundContract;
import cn.mivilio.user.presenter.contract.CouponRefundReasonListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponRefundFragment_MembersInjector implements MembersInjector<CouponRefundFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CouponRefundContract.Presenter> mCouponRefundPresenterProvider;

  private final Provider<CouponRefundReasonListContract.Presenter> mCouponRefundReasonListPresenterProvider;

  public CouponRefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponRefundContract.Presenter> mCouponRefundPresenterProvider,
      Provider<CouponRefundReasonListContract.Presenter> mCouponRefundReasonListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCouponRefundPresenterProvider = mCouponRefundPresenterProvider;
    this.mCouponRefundReasonListPresenterProvider = mCouponRefundReasonListPresenterProvider;
  }

  public static MembersInjector<CouponRefundFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CouponRefundContract.Presenter> mCouponRefundPresenterProvider,
      Provider<CouponRefundReasonListContract.Presenter> mCouponRefundReasonListPresenterProvider) {
    return new CouponRefundFragment_MembersInjector(
        childFragmentInjectorProvider,
        mCouponRefundPresenterProvider,
        mCouponRefundReasonListPresenterProvider);
  }

  @Override
  public void injectMembers(CouponRefundFragment instance) {
    // The base class field is set first through BaseFragment_MembersInjector, and the fragment's
    // own presenter fields after it.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMCouponRefundPresenter(instance, mCouponRefundPresenterProvider.get());
    injectMCouponRefundReasonListPresenter(
        instance, mCouponRefundReasonListPresenterProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so the fragment receives exactly what the
   * provider returned.
   */
  public static void injectMCouponRefundPresenter(
      CouponRefundFragment instance, CouponRefundContract.Presenter mCouponRefundPresenter) {
    instance.mCouponRefundPresenter = mCouponRefundPresenter;
  }

  /**
   * This is the same direct assignment for the reason-list presenter, which initView uses to
   * request the refund reasons.
   */
  public static void injectMCouponRefundReasonListPresenter(
      CouponRefundFragment instance,
      CouponRefundReasonListContract.Presenter mCouponRefundReasonListPresenter) {
    instance.mCouponRefundReasonListPresenter = mCouponRefundReasonListPresenter;
  }
}
