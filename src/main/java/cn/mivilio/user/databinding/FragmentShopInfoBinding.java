/*
 * Exposes the ten id'd views of the shop info layout as public final fields, with static factories
 * that either inflate R.layout.fragment_shop_info or attach to a view already inflated from it.
 * Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. The
 * library then creates the concrete binding, whose constructor passes the found views up to the
 * protected constructor here. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so each pair differs only in that argument.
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

import cn.mivilio.user.R;

/**
 * Holds the 10 id'd views of R.layout.fragment_shop_info.
 */
public abstract class FragmentShopInfoBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once by the constructor and never reassigned, so a reference
   * taken from the binding keeps pointing at the same view.
   */
  @NonNull
  public final LinearLayout btnLicense;

  @NonNull
  public final LinearLayout btnScore;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final RecyclerView rvShopPics;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvFloorSpace;

  @NonNull
  public final TextView tvLicenceLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVideoLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to watch;
   * the implementing class passes 0 because this layout watches none.
   */
  protected FragmentShopInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLicense, LinearLayout btnScore, LinearLayout btnVideo,
      RecyclerView rvShopPics, TextView tvBusinessTime, TextView tvFloorSpace,
      TextView tvLicenceLabel, TextView tvLocation, TextView tvScore, TextView tvVideoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLicense = btnLicense;
    this.btnScore = btnScore;
    this.btnVideo = btnVideo;
    this.rvShopPics = rvShopPics;
    this.tvBusinessTime = tvBusinessTime;
    this.tvFloorSpace = tvFloorSpace;
    this.tvLicenceLabel = tvLicenceLabel;
    this.tvLocation = tvLocation;
    this.tvScore = tvScore;
    this.tvVideoLabel = tvVideoLabel;
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the new views are added to root at once; either
    // way the returned binding's fields point into the inflated layout, not into root.
    return (FragmentShopInfoBinding)DataBindingUtil.<FragmentShopInfoBinding>inflate(inflater, R.layout.fragment_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflater does not turn the root element's layout_ attributes into
    // LayoutParams; the caller supplies them when adding the view.
    return (FragmentShopInfoBinding)DataBindingUtil.<FragmentShopInfoBinding>inflate(inflater, R.layout.fragment_shop_info, null, false, component);
  }

  public static FragmentShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShopInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Use this for a view already inflated from fragment_shop_info; the layout id tells the
    // library which binding class to build, which is why the cast holds.
    return (FragmentShopInfoBinding)bind(component, view, R.layout.fragment_shop_info);
  }
}
