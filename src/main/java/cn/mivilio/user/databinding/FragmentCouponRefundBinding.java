/*
 * Gives typed access to the views of the coupon refund layout: four text views and a RecyclerView,
 * stored in final fields by the protected constructor. The static factories either inflate
 * R.layout.fragment_coupon_refund or bind an already inflated root through DataBindingUtil, using
 * the caller's component or the default one. FragmentCouponRefundBindingImpl finds the views and
 * supplies them to the constructor.
 */
package cn.mivilio.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.user.R;

public abstract class FragmentCouponRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefund;

  /**
   * Shows nothing until an adapter and a layout manager are attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Four TextView parameters share a type, so their order must match the fields; otherwise views
   * would be bound to the wrong names with no compile error.
   */
  protected FragmentCouponRefundBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnRefund, RecyclerView recyclerView, TextView tvNum,
      TextView tvTitle, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentCouponRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the layout, adding it to root only when attachToRoot is true.
    return (FragmentCouponRefundBinding)DataBindingUtil.<FragmentCouponRefundBinding>inflate(inflater, R.layout.fragment_coupon_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach.
    return (FragmentCouponRefundBinding)DataBindingUtil.<FragmentCouponRefundBinding>inflate(inflater, R.layout.fragment_coupon_refund, null, false, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating a new one.
   */
  public static FragmentCouponRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponRefundBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentCouponRefundBinding)bind(component, view, R.layout.fragment_coupon_refund);
  }
}
