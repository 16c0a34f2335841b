/*
 * Gives typed access to the views of the coupon order details layout. Each view with an id gets
 * one final field, filled once by the protected constructor. Static factories either inflate that
 * layout or attach to a view that is already inflated. Every factory goes through DataBindingUtil
 * with R.layout.fragment_coupon_order_details, using either the caller's DataBindingComponent or
 * the process-wide default, and returns this type. FragmentCouponOrderDetailsBindingImpl locates
 * the views and calls the constructor; callers then read the public fields directly, for example
 * to set text on the TextViews or to attach an adapter to the llCommentPictures list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.user.R;

import com.allen.library.SuperButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can supply the
 * field values; every field is final and set exactly once.
 */
public abstract class FragmentCouponOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnAction;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llAddressPhoneInfo;

  /**
   * Holds a RecyclerView, unlike the LinearLayout fields around it, so it shows nothing until an
   * adapter and a layout manager are attached.
   */
  @NonNull
  public final RecyclerView llCommentPictures;

  @NonNull
  public final LinearLayout llCouponOrderCode;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGotoComment;

  @NonNull
  public final LinearLayout llGotoShop;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llProductRoot;

  /**
   * One of two separate rating widgets: this one comes from the materialratingbar library, while
   * rbGrade below is a platform RatingBar.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RatingBar rbGrade;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as ImageView, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvCallPhone;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEvaluateDate;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvGotoComment;

  @NonNull
  public final TextView tvGradeText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReplayTime;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUseDesc;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Takes the views in the same alphabetical order as the fields. Many parameters share a type, so
   * swapping two TextView arguments would still compile but bind the wrong views. _localFieldCount
   * goes to ViewDataBinding, which uses it as the number of observable fields it tracks.
   */
  protected FragmentCouponOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperButton btnAction, ImageView ivShopLogo, LinearLayout llAddressInfo,
      LinearLayout llAddressPhoneInfo, RecyclerView llCommentPictures,
      LinearLayout llCouponOrderCode, LinearLayout llEvaluate, LinearLayout llGotoComment,
      LinearLayout llGotoShop, LinearLayout llProductInfo, LinearLayout llProductRoot,
      MaterialRatingBar ratingBar, RatingBar rbGrade, RelativeLayout rlGrade,
      RelativeLayout rlReply, TextView tvActiveTime, TextView tvAddress, ImageView tvCallPhone,
      TextView tvCodeType, TextView tvComment, TextView tvCreateTime, TextView tvDistance,
      TextView tvEvaluateDate, TextView tvExchangeTime, TextView tvGotoComment,
      TextView tvGradeText, TextView tvNum, TextView tvOrderNo, TextView tvPrice,
      TextView tvReplay, TextView tvReplayTime, TextView tvShopDesc, TextView tvShopName,
      TextView tvTotalPrice, TextView tvUseDesc, TextView tvUseTime) {
    // The base class keeps the root view and the component; the assignments below only store
    // references and do no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivShopLogo = ivShopLogo;
    this.llAddressInfo = llAddressInfo;
    this.llAddressPhoneInfo = llAddressPhoneInfo;
    this.llCommentPictures = llCommentPictures;
    this.llCouponOrderCode = llCouponOrderCode;
    this.llEvaluate = llEvaluate;
    this.llGotoComment = llGotoComment;
    this.llGotoShop = llGotoShop;
    this.llProductInfo = llProductInfo;
    this.llProductRoot = llProductRoot;
    this.ratingBar = ratingBar;
    this.rbGrade = rbGrade;
    this.rlGrade = rlGrade;
    this.rlReply = rlReply;
    this.tvActiveTime = tvActiveTime;
    this.tvAddress = tvAddress;
    this.tvCallPhone = tvCallPhone;
    this.tvCodeType = tvCodeType;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvDistance = tvDistance;
    this.tvEvaluateDate = tvEvaluateDate;
    this.tvExchangeTime = tvExchangeTime;
    this.tvGotoComment = tvGotoComment;
    this.tvGradeText = tvGradeText;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvReplay = tvReplay;
    this.tvReplayTime = tvReplayTime;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUseDesc = tvUseDesc;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Uses the default DataBindingComponent, which is whatever was registered with
   * DataBindingUtil.setDefaultComponent and may be null.
   */
  @NonNull
  public static FragmentCouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentCouponOrderDetailsBinding)DataBindingUtil.<FragmentCouponOrderDetailsBinding>inflate(inflater, R.layout.fragment_coupon_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static FragmentCouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent means the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static FragmentCouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentCouponOrderDetailsBinding)DataBindingUtil.<FragmentCouponOrderDetailsBinding>inflate(inflater, R.layout.fragment_coupon_order_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static FragmentCouponOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id, not the view, picks the binding class, so the view passed must be the root of
   * an inflated fragment_coupon_order_details layout.
   */
  public static FragmentCouponOrderDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentCouponOrderDetailsBinding)bind(component, view, R.layout.fragment_coupon_order_details);
  }
}
