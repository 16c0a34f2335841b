/*
 * Exposes the three id'd labels of the navigation map picker layout, two map choices and a cancel,
 * as final fields, with static factories to inflate it or wrap an existing view. Each path goes
 * through the library, which builds the concrete subclass and passes the views to the protected
 * constructor once.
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
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 3 id'd views of R.layout.fragment_selected_navigation_map.
 */
public abstract class FragmentSelectedNavigationMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaodeMap;

  /**
   * Takes the labels in alphabetical order. The subclass has to send each one the right slot, and
   * all three share one type, so a mix-up would still compile.
   */
  protected FragmentSelectedNavigationMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvBaiduMap, TextView tvCancel, TextView tvGaodeMap) {
    // The base class keeps the root and component and sizes its observer table from the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaiduMap = tvBaiduMap;
    this.tvCancel = tvCancel;
    this.tvGaodeMap = tvGaodeMap;
  }

  /**
   * Uses the library's default component, which may be null, and adds the view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectedNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the parentless call below, which are the only two
   * places that name the layout id.
   */
  @NonNull
  public static FragmentSelectedNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSelectedNavigationMapBinding)DataBindingUtil.<FragmentSelectedNavigationMapBinding>inflate(inflater, R.layout.fragment_selected_navigation_map, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentSelectedNavigationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectedNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSelectedNavigationMapBinding)DataBindingUtil.<FragmentSelectedNavigationMapBinding>inflate(inflater, R.layout.fragment_selected_navigation_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_selected_navigation_map.
   */
  public static FragmentSelectedNavigationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectedNavigationMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library choose the matching binding class.
    return (FragmentSelectedNavigationMapBinding)bind(component, view, R.layout.fragment_selected_navigation_map);
  }
}
