/*
 * Exposes the four id'd views of the purchase layout, including its list, as final fields, and
 * gives static factories to inflate the layout or wrap an existing view from it. Each factory goes
 * through the library, which instantiates the concrete subclass. That subclass resolves the views
 * and passes them once to the protected constructor.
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
import android.widget.Button;
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 4 id'd views of R.layout.fragment_purchase.
 */
public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPurchase;

  /**
   * The list view only; this binding sets no adapter or layout manager, so the caller has to
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views arrive in alphabetical field order. The subclass must map each argument to the right
   * slot of its lookup array.
   */
  protected FragmentPurchaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPurchase, RecyclerView recyclerView, TextView tvShopName,
      TextView tvTotalPrice) {
    // The base class records the root and component and sizes its observer table from the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.recyclerView = recyclerView;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Falls back to the library's default component, which may be null. attachToRoot decides whether
   * the new view is added to root or only measured against it.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end in this call or the parentless one below, so the layout id
   * appears only in those two calls.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPurchaseBinding)DataBindingUtil.<FragmentPurchaseBinding>inflate(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned root to a container later.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPurchaseBinding)DataBindingUtil.<FragmentPurchaseBinding>inflate(inflater, R.layout.fragment_purchase, null, false, component);
  }

  /**
   * Binds an already inflated fragment_purchase tree instead of creating one.
   */
  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPurchaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library uses the layout id to choose the binding class that matches this view's layout.
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
