/*
 * Exposes the nine id'd views of the coupon order layout as final fields, and offers static
 * factories to inflate that layout or wrap an existing view of it. Each factory runs through the
 * library, which builds the concrete subclass. That subclass collects the views into an array and
 * passes them once to the protected constructor. The fields never change after that, and this
 * class adds no behavior to the buttons or labels.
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
import android.widget.Button;
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 9 id'd views of R.layout.fragment_purpose_coupon_order.
 */
public abstract class FragmentPurposeCouponOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPurchase;

  /**
   * The plus and minus labels and the count label are separate fields. Any link between them, such
   * as updating tvNum, is left to the caller.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters are in alphabetical field order rather than layout order. Because eight of them are
   * TextViews, a wrong pairing in the subclass would still compile.
   */
  protected FragmentPurposeCouponOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPurchase, TextView tvAdd, TextView tvCouponNumber,
      TextView tvMinus, TextView tvName, TextView tvNum, TextView tvPhoneNumber, TextView tvPrice,
      TextView tvTotalPrice) {
    // The base class stores the root and component and reserves space for the given number of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.tvAdd = tvAdd;
    this.tvCouponNumber = tvCouponNumber;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the library's default component, which may be null. attachToRoot true adds the view to
   * root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentPurposeCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the parentless version below, so
   * R.layout.fragment_purpose_coupon_order is named only in those two calls.
   */
  @NonNull
  public static FragmentPurposeCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPurposeCouponOrderBinding)DataBindingUtil.<FragmentPurposeCouponOrderBinding>inflate(inflater, R.layout.fragment_purpose_coupon_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentPurposeCouponOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurposeCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPurposeCouponOrderBinding)DataBindingUtil.<FragmentPurposeCouponOrderBinding>inflate(inflater, R.layout.fragment_purpose_coupon_order, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_purpose_coupon_order.
   */
  public static FragmentPurposeCouponOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPurposeCouponOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to create for this view.
    return (FragmentPurposeCouponOrderBinding)bind(component, view, R.layout.fragment_purpose_coupon_order);
  }
}
