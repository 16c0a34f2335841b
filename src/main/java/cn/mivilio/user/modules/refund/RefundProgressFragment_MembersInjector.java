/*
 * Fills the four injected members of RefundProgressFragment from Dagger providers. injectMembers
 * first sets the child fragment injector through BaseFragment_MembersInjector, then the three
 * presenters, calling each provider's get once per injection. Each static inject method assigns a
 * single package-visible field, so it can also be used on its own.
 */
package cn.mivilio.user.modules.refund;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CouponDetailContract;
import cn.mivilio.user.presenter.contract.GetOrderDetailContract;
import cn.mivilio.user.presenter.contract.OrderRefundDetailItemContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefundProgressFragment_MembersInjector implements MembersInjector<RefundProgressFragment> {
  /**
   * Supplies the child fragment injector field declared in the base fragment, which this class
   * sets through the base class's injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GetOrderDetailContract.Presenter> mGetOrderDetailPresenterProvider;

  private final Provider<OrderRefundDetailItemContract.Presenter>
      mOrderRefundDetailItemPresenterProvider;

  private final Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider;

  public RefundProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GetOrderDetailContract.Presenter> mGetOrderDetailPresenterProvider,
      Provider<OrderRefundDetailItemContract.Presenter> mOrderRefundDetailItemPresenterProvider,
      Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGetOrderDetailPresenterProvider = mGetOrderDetailPresenterProvider;
    this.mOrderRefundDetailItemPresenterProvider = mOrderRefundDetailItemPresenterProvider;
    this.mCouponDetailPresenterProvider = mCouponDetailPresenterProvider;
  }

  /**
   * Static factory that forwards the four providers to the constructor.
   */
  public static MembersInjector<RefundProgressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GetOrderDetailContract.Presenter> mGetOrderDetailPresenterProvider,
      Provider<OrderRefundDetailItemContract.Presenter> mOrderRefundDetailItemPresenterProvider,
      Provider<CouponDetailContract.Presenter> mCouponDetailPresenterProvider) {
    return new RefundProgressFragment_MembersInjector(
        childFragmentInjectorProvider,
        mGetOrderDetailPresenterProvider,
        mOrderRefundDetailItemPresenterProvider,
        mCouponDetailPresenterProvider);
  }

  @Override
  public void injectMembers(RefundProgressFragment instance) {
    // The base class field is set first, then this class's own presenter fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Whether each get call returns a new presenter or a shared one depends on the provider's
    // scope; the result is stored in the fragment's field.
    injectMGetOrderDetailPresenter(instance, mGetOrderDetailPresenterProvider.get());
    injectMOrderRefundDetailItemPresenter(instance, mOrderRefundDetailItemPresenterProvider.get());
    injectMCouponDetailPresenter(instance, mCouponDetailPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this injector lives in the fragment's
   * package.
   */
  public static void injectMGetOrderDetailPresenter(
      RefundProgressFragment instance, GetOrderDetailContract.Presenter mGetOrderDetailPresenter) {
    instance.mGetOrderDetailPresenter = mGetOrderDetailPresenter;
  }

  public static void injectMOrderRefundDetailItemPresenter(
      RefundProgressFragment instance,
      OrderRefundDetailItemContract.Presenter mOrderRefundDetailItemPresenter) {
    instance.mOrderRefundDetailItemPresenter = mOrderRefundDetailItemPresenter;
  }

  public static void injectMCouponDetailPresenter(
      RefundProgressFragment instance, CouponDetailContract.Presenter mCouponDetailPresenter) {
    instance.mCouponDetailPresenter = mCouponDetailPresenter;
  }
}
