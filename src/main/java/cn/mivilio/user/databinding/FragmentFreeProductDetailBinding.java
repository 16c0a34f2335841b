/*
 * Gives typed access to the nine id'd views of the fragment_free_product_detail layout: three
 * Buttons, an ImageView, three TextViews and two plain Views. An instance comes from an inflate
 * overload, which inflates the layout through DataBindingUtil, or from bind, which wraps an
 * existing view of that layout. The subclass FragmentFreeProductDetailBindingImpl looks the views
 * up and passes them to the protected constructor, which sets the final fields once.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 9 id'd views of R.layout.fragment_free_product_detail.
 */
public abstract class FragmentFreeProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRoom1;

  @NonNull
  public final Button btnRoom2;

  @NonNull
  public final Button btnRoom3;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View vFormOutside;

  @NonNull
  public final View vMainOutside;

  /**
   * Parameters are in alphabetical field order, which differs from the order of the views in the
   * layout. _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentFreeProductDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnRoom1, Button btnRoom2, Button btnRoom3, ImageView ivBigImg,
      TextView tvGoodsName, TextView tvPraise, TextView tvPrice, View vFormOutside,
      View vMainOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoom1 = btnRoom1;
    this.btnRoom2 = btnRoom2;
    this.btnRoom3 = btnRoom3;
    this.ivBigImg = ivBigImg;
    this.tvGoodsName = tvGoodsName;
    this.tvPraise = tvPraise;
    this.tvPrice = tvPrice;
    this.vFormOutside = vFormOutside;
    this.vMainOutside = vMainOutside;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, or null when none
   * was set.
   */
  @NonNull
  public static FragmentFreeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the top view even when attachToRoot is false. With
   * attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentFreeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFreeProductDetailBinding)DataBindingUtil.<FragmentFreeProductDetailBinding>inflate(inflater, R.layout.fragment_free_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false, so the caller must attach binding.getRoot()
   * to a parent.
   */
  @NonNull
  public static FragmentFreeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentFreeProductDetailBinding)DataBindingUtil.<FragmentFreeProductDetailBinding>inflate(inflater, R.layout.fragment_free_product_detail, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_free_product_detail; passing the layout id
   * lets the base class bind it as that layout.
   */
  public static FragmentFreeProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFreeProductDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentFreeProductDetailBinding)bind(component, view, R.layout.fragment_free_product_detail);
  }
}
