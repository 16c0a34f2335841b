/*
 * Gives typed access to the fifteen views that have ids in fragment_discount_coupon_details. The
 * inflate overloads and bind all go through DataBindingUtil with that layout id. When no binding
 * component is given they use the default one, and they return the concrete binding, which fills
 * these fields through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allen.library.SuperButton;

import cn.mivilio.user.R;

/**
 * Holds the 15 id'd views of R.layout.fragment_discount_coupon_details.
 */
public abstract class FragmentDiscountCouponDetailsBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id matches its name in the inflated layout; being final, it is
   * set once by the constructor.
   */
  @NonNull
  public final SuperButton btnBuy;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final RecyclerView rvShopPics;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvWeekTime;

  /**
   * _localFieldCount is the number of observable objects this binding watches;
   * FragmentDiscountCouponDetailsBindingImpl passes 0.
   */
  protected FragmentDiscountCouponDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperButton btnBuy, LinearLayout llProductInfo,
      LinearLayout llShopAddress, RecyclerView rvShopPics, TextView tvActiveTime,
      TextView tvCardName, TextView tvDesc, TextView tvNum, TextView tvOriginalPrice,
      TextView tvPrice, TextView tvShopAddress, TextView tvShopName, TextView tvShopType,
      TextView tvUseTime, TextView tvWeekTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.llProductInfo = llProductInfo;
    this.llShopAddress = llShopAddress;
    this.rvShopPics = rvShopPics;
    this.tvActiveTime = tvActiveTime;
    this.tvCardName = tvCardName;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopType = tvShopType;
    this.tvUseTime = tvUseTime;
    this.tvWeekTime = tvWeekTime;
  }

  @NonNull
  public static FragmentDiscountCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the views are added to root; with false, root only supplies the
    // layout parameters.
    return (FragmentDiscountCouponDetailsBinding)DataBindingUtil.<FragmentDiscountCouponDetailsBinding>inflate(inflater, R.layout.fragment_discount_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout parameters from one until it is
    // added somewhere.
    return (FragmentDiscountCouponDetailsBinding)DataBindingUtil.<FragmentDiscountCouponDetailsBinding>inflate(inflater, R.layout.fragment_discount_coupon_details, null, false, component);
  }

  public static FragmentDiscountCouponDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscountCouponDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_discount_coupon_details; the layout id tells
    // the base class which binding to build.
    return (FragmentDiscountCouponDetailsBinding)bind(component, view, R.layout.fragment_discount_coupon_details);
  }
}
