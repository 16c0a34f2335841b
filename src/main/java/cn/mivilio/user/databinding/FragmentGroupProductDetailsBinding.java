/*
 * Gives typed access to the thirteen id'd views of the fragment_group_product_details layout: an
 * image, a rating bar, an address container and ten TextViews. Callers obtain it from an inflate
 * overload, which inflates the layout through DataBindingUtil, or from bind on a view already
 * built from that layout. The subclass FragmentGroupProductDetailsBindingImpl finds the views and
 * passes them to the protected constructor, which fills the final fields once, so the binding
 * stays tied to one view tree.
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
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 13 id'd views of R.layout.fragment_group_product_details.
 */
public abstract class FragmentGroupProductDetailsBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnTel;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final LinearLayout llAddressInfo;

  /**
   * A RatingBar, so any value set through it is a float rating clamped by the bar to its own
   * range.
   */
  @NonNull
  public final RatingBar rbGrade;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopNote;

  /**
   * Views arrive in alphabetical field order, btnTel first and tvShopNote last, not in layout
   * order. _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentGroupProductDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnTel, ImageView ivProductPic, LinearLayout llAddressInfo,
      RatingBar rbGrade, TextView tvAddress, TextView tvGoodsDesc, TextView tvGrade,
      TextView tvName, TextView tvOrderCount, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvProductName, TextView tvShopNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTel = btnTel;
    this.ivProductPic = ivProductPic;
    this.llAddressInfo = llAddressInfo;
    this.rbGrade = rbGrade;
    this.tvAddress = tvAddress;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvShopNote = tvShopNote;
  }

  /**
   * Falls back to the default component from DataBindingUtil.setDefaultComponent, which is null
   * when none was set.
   */
  @NonNull
  public static FragmentGroupProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives the top view its layout params even with attachToRoot false. With
   * attachToRoot true, the tree is also added to root.
   */
  @NonNull
  public static FragmentGroupProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentGroupProductDetailsBinding)DataBindingUtil.<FragmentGroupProductDetailsBinding>inflate(inflater, R.layout.fragment_group_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as a null root with attachToRoot false; the caller attaches binding.getRoot() to a parent
   * itself.
   */
  @NonNull
  public static FragmentGroupProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentGroupProductDetailsBinding)DataBindingUtil.<FragmentGroupProductDetailsBinding>inflate(inflater, R.layout.fragment_group_product_details, null, false, component);
  }

  /**
   * Wraps a view inflated from R.layout.fragment_group_product_details elsewhere, using the layout
   * id to bind it as that layout.
   */
  public static FragmentGroupProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupProductDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentGroupProductDetailsBinding)bind(component, view, R.layout.fragment_group_product_details);
  }
}
