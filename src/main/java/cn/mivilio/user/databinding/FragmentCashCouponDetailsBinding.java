/*
 * Abstract data-binding class for the fragment_cash_coupon_details layout. It keeps final
 * references to twelve views, among them a SuperButton from com.allen.library for btnBuy, and the
 * rest are text and layout containers. The static inflate and bind factories resolve to
 * DataBindingUtil or ViewDataBinding with that layout id. Overloads without a component pass
 * DataBindingUtil's default component. FragmentCashCouponDetailsBindingImpl supplies the views
 * through the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.user.R;

import com.allen.library.SuperButton;

public abstract class FragmentCashCouponDetailsBinding extends ViewDataBinding {
  /**
   * Typed as SuperButton, not an Android Button.
   */
  @NonNull
  public final SuperButton btnBuy;

  @NonNull
  public final FrameLayout flCouponInfo;

  @NonNull
  public final LinearLayout llBuyBg;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Parameters are stored in declaration order, so a subclass must pass each view in the slot of
   * the same name.
   */
  protected FragmentCashCouponDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperButton btnBuy, FrameLayout flCouponInfo, LinearLayout llBuyBg,
      TextView tvBuyTitle, TextView tvCouponDesc, TextView tvCouponName, TextView tvDesc,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvShopName, TextView tvUseTime,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.flCouponInfo = flCouponInfo;
    this.llBuyBg = llBuyBg;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvUseTime = tvUseTime;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static FragmentCashCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and the new view is attached to it only when attachToRoot is
    // true.
    return (FragmentCashCouponDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cash_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (FragmentCashCouponDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cash_coupon_details, null, false, component);
  }

  public static FragmentCashCouponDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCashCouponDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_cash_coupon_details rather than inflating a new
    // one.
    return (FragmentCashCouponDetailsBinding)bind(component, view, R.layout.fragment_cash_coupon_details);
  }
}
