/*
 * Exposes the seven id'd views of the lottery result layout as final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the library's inflate or bind path, which picks the concrete subclass for this
 * layout id. That subclass finds the views and passes them into the protected constructor, so the
 * fields are fixed once construction ends and are never reassigned.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 7 id'd views of R.layout.fragment_lottery_result.
 */
public abstract class FragmentLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOther;

  @NonNull
  public final ImageView ivPrizeFood;

  @NonNull
  public final LinearLayout llLotteryResult;

  @NonNull
  public final TextView tvPrizeFood;

  @NonNull
  public final TextView tvTargetType;

  @NonNull
  public final TextView tvWinnerInfo;

  @NonNull
  public final View vMainOutSide;

  /**
   * Receives the views in alphabetical field order, not in their order in the layout, so the
   * subclass must pair each argument with the right slot of its lookup array. The local field
   * count goes to the base class as the number of observable objects it may track.
   */
  protected FragmentLotteryResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOther, ImageView ivPrizeFood, LinearLayout llLotteryResult,
      TextView tvPrizeFood, TextView tvTargetType, TextView tvWinnerInfo, View vMainOutSide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOther = btnOther;
    this.ivPrizeFood = ivPrizeFood;
    this.llLotteryResult = llLotteryResult;
    this.tvPrizeFood = tvPrizeFood;
    this.tvTargetType = tvTargetType;
    this.tvWinnerInfo = tvWinnerInfo;
    this.vMainOutSide = vMainOutSide;
  }

  /**
   * Uses whatever component is currently the library default, which may be null. With attachToRoot
   * true the new view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the parentless variant below, so the layout id is
   * named in exactly these two places.
   */
  @NonNull
  public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLotteryResultBinding)DataBindingUtil.<FragmentLotteryResultBinding>inflate(inflater, R.layout.fragment_lottery_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters until the
   * caller adds it to one.
   */
  @NonNull
  public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentLotteryResultBinding)DataBindingUtil.<FragmentLotteryResultBinding>inflate(inflater, R.layout.fragment_lottery_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_lottery_result instead of inflating a new one.
   */
  public static FragmentLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLotteryResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library choose the binding class that matches the view's layout.
    return (FragmentLotteryResultBinding)bind(component, view, R.layout.fragment_lottery_result);
  }
}
