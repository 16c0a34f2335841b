/*
 * Gives typed access to the five views with ids in the coupon order success layout: an image view,
 * two LinearLayout containers and two text views. The protected constructor stores them in final
 * fields. The static inflate and bind factories go through DataBindingUtil with
 * R.layout.fragment_coupon_order_success and either the caller's component or the default one.
 * FragmentCouponOrderSuccessBindingImpl locates the views and calls the constructor; callers then
 * read the public fields.
 */
package cn.mivilio.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.user.R;

public abstract class FragmentCouponOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCouponOrder;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Parameters follow the fields' alphabetical order. tvCardName and tvSeeMore share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected FragmentCouponOrderSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrCode, LinearLayout llCouponOrder, LinearLayout llSeeMore,
      TextView tvCardName, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llCouponOrder = llCouponOrder;
    this.llSeeMore = llSeeMore;
    this.tvCardName = tvCardName;
    this.tvSeeMore = tvSeeMore;
  }

  @NonNull
  public static FragmentCouponOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return (FragmentCouponOrderSuccessBinding)DataBindingUtil.<FragmentCouponOrderSuccessBinding>inflate(inflater, R.layout.fragment_coupon_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no attachment.
    return (FragmentCouponOrderSuccessBinding)DataBindingUtil.<FragmentCouponOrderSuccessBinding>inflate(inflater, R.layout.fragment_coupon_order_success, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static FragmentCouponOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponOrderSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentCouponOrderSuccessBinding)bind(component, view, R.layout.fragment_coupon_order_success);
  }
}
