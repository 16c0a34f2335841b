/*
 * Gives typed access to the five id'd views of the shop score layout through public final fields:
 * two rating bars, a TabViewLayout and two text views. The static inflate overloads hand
 * R.layout.fragment_shop_score to DataBindingUtil.inflate, and the bind overloads hand it to
 * ViewDataBinding.bind. In both cases the library builds the concrete subclass, which fills the
 * fields through the protected constructor. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import cn.mivilio.user.R;
import cn.mivilio.base.widget.TabViewLayout;

/**
 * Holds the 5 id'd views of R.layout.fragment_shop_score.
 */
public abstract class FragmentShopScoreBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, as are the other four view fields.
   */
  @NonNull
  public final MaterialRatingBar ratingBarFlavor;

  @NonNull
  public final MaterialRatingBar ratingBarService;

  @NonNull
  public final TabViewLayout tabViewLayout;

  @NonNull
  public final TextView tvShopDegreeSatisfaction;

  @NonNull
  public final TextView tvShopScore;

  /**
   * The subclass casts each view to its field type before calling this, so a view of another type
   * in the layout fails at that cast rather than here.
   */
  protected FragmentShopScoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialRatingBar ratingBarFlavor, MaterialRatingBar ratingBarService,
      TabViewLayout tabViewLayout, TextView tvShopDegreeSatisfaction, TextView tvShopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBarFlavor = ratingBarFlavor;
    this.ratingBarService = ratingBarService;
    this.tabViewLayout = tabViewLayout;
    this.tvShopDegreeSatisfaction = tvShopDegreeSatisfaction;
    this.tvShopScore = tvShopScore;
  }

  @NonNull
  public static FragmentShopScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is null the inflated tree has no parent to join, so attachToRoot has no effect.
    return (FragmentShopScoreBinding)DataBindingUtil.<FragmentShopScoreBinding>inflate(inflater, R.layout.fragment_shop_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as a null parent with attachToRoot false: the view comes back unattached and its root
    // layout_ attributes are not applied.
    return (FragmentShopScoreBinding)DataBindingUtil.<FragmentShopScoreBinding>inflate(inflater, R.layout.fragment_shop_score, null, false, component);
  }

  public static FragmentShopScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShopScoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the library mapping fragment_shop_score to this binding's subclass.
    return (FragmentShopScoreBinding)bind(component, view, R.layout.fragment_shop_score);
  }
}
