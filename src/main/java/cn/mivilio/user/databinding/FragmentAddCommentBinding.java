/*
 * Abstract data-binding class for the fragment_add_comment layout. It holds final references to
 * twenty views of that layout and offers static factories that either inflate the layout or bind a
 * view that is already inflated. FragmentAddCommentBindingImpl does the actual construction and
 * passes the views up through the protected constructor. Overloads that take no
 * DataBindingComponent fill in DataBindingUtil's default component and delegate to the overload
 * that takes one.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.base.widget.TextMultiLineEditLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.widget.FaceRatingBar;

public abstract class FragmentAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAnonymity;

  @NonNull
  public final ImageView ivEvaluate;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final SortableNinePhotoLayout llGoodsPicture;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llGradeTotal;

  @NonNull
  public final LinearLayout llPackageGrade;

  @NonNull
  public final LinearLayout llTasteGrade;

  @NonNull
  public final RelativeLayout rlTryThis;

  /**
   * Prefixed tv but typed as TextMultiLineEditLayout, so TextView calls do not apply to it.
   */
  @NonNull
  public final TextMultiLineEditLayout tvContent;

  /**
   * tvPackageGrade, tvTasteGrade and tvTotalGrade are FaceRatingBar widgets; the matching tv*Level
   * fields are plain TextViews.
   */
  @NonNull
  public final FaceRatingBar tvPackageGrade;

  @NonNull
  public final TextView tvPackageLevel;

  @NonNull
  public final TextView tvShopDescription;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final FaceRatingBar tvTasteGrade;

  @NonNull
  public final TextView tvTasteLevel;

  @NonNull
  public final FaceRatingBar tvTotalGrade;

  @NonNull
  public final TextView tvTotalLevel;

  @NonNull
  public final TextView tvTryThis;

  /**
   * Arguments are stored in the order given, so a subclass must pass each view in the parameter
   * slot of its type and name; _localFieldCount goes to ViewDataBinding and is 0 from the Impl.
   */
  protected FragmentAddCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAnonymity, ImageView ivEvaluate, ImageView ivShopIcon,
      LinearLayout llGoods, SortableNinePhotoLayout llGoodsPicture, LinearLayout llGrade,
      LinearLayout llGradeTotal, LinearLayout llPackageGrade, LinearLayout llTasteGrade,
      RelativeLayout rlTryThis, TextMultiLineEditLayout tvContent, FaceRatingBar tvPackageGrade,
      TextView tvPackageLevel, TextView tvShopDescription, TextView tvShopName,
      FaceRatingBar tvTasteGrade, TextView tvTasteLevel, FaceRatingBar tvTotalGrade,
      TextView tvTotalLevel, TextView tvTryThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnonymity = cbAnonymity;
    this.ivEvaluate = ivEvaluate;
    this.ivShopIcon = ivShopIcon;
    this.llGoods = llGoods;
    this.llGoodsPicture = llGoodsPicture;
    this.llGrade = llGrade;
    this.llGradeTotal = llGradeTotal;
    this.llPackageGrade = llPackageGrade;
    this.llTasteGrade = llTasteGrade;
    this.rlTryThis = rlTryThis;
    this.tvContent = tvContent;
    this.tvPackageGrade = tvPackageGrade;
    this.tvPackageLevel = tvPackageLevel;
    this.tvShopDescription = tvShopDescription;
    this.tvShopName = tvShopName;
    this.tvTasteGrade = tvTasteGrade;
    this.tvTasteLevel = tvTasteLevel;
    this.tvTotalGrade = tvTotalGrade;
    this.tvTotalLevel = tvTotalLevel;
    this.tvTryThis = tvTryThis;
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which generated binding DataBindingUtil creates; root supplies layout
    // params and is attached to only when attachToRoot is true.
    return (FragmentAddCommentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and the
    // caller must add it to a container.
    return (FragmentAddCommentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_comment, null, false, component);
  }

  public static FragmentAddCommentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's bind helper to wrap a view already inflated from fragment_add_comment
    // instead of inflating a new one.
    return (FragmentAddCommentBinding)bind(component, view, R.layout.fragment_add_comment);
  }
}
