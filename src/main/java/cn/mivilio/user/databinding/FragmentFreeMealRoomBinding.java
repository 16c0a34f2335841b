/*
 * Gives typed access to the twelve id'd views of the fragment_free_meal_room layout, among them a
 * DanmakuView and a RecyclerView. Callers get an instance from an inflate overload, which inflates
 * the layout through DataBindingUtil, or from bind, which wraps a view already inflated from that
 * layout. The subclass FragmentFreeMealRoomBindingImpl finds the views and passes them to the
 * protected constructor. Every field is final and set only there, so a binding keeps pointing at
 * the views of the one tree it was made for.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import master.flame.danmaku.ui.widget.DanmakuView;

import cn.mivilio.user.R;

/**
 * Holds the 12 id'd views of R.layout.fragment_free_meal_room.
 */
public abstract class FragmentFreeMealRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOnLinePeoplePanelToggle;

  /**
   * The type comes from the master.flame.danmaku library, so this module needs that library to
   * compile.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView ivJoinedFlag;

  @NonNull
  public final ImageView ivUserHeadPic;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOnlineUserForm;

  @NonNull
  public final LinearLayout llPrizeRecord;

  @NonNull
  public final RecyclerView rvOnLinePeople;

  @NonNull
  public final TextView tvLuckValue;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive in parameter order, which is alphabetical by field name and not by position in
   * the layout. _localFieldCount goes to ViewDataBinding as the number of observable fields it
   * tracks; the subclass passes 0.
   */
  protected FragmentFreeMealRoomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOnLinePeoplePanelToggle, DanmakuView danmakuView,
      ImageView ivJoinedFlag, ImageView ivUserHeadPic, LinearLayout llBack,
      LinearLayout llOnlineUserForm, LinearLayout llPrizeRecord, RecyclerView rvOnLinePeople,
      TextView tvLuckValue, TextView tvShopName, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnLinePeoplePanelToggle = btnOnLinePeoplePanelToggle;
    this.danmakuView = danmakuView;
    this.ivJoinedFlag = ivJoinedFlag;
    this.ivUserHeadPic = ivUserHeadPic;
    this.llBack = llBack;
    this.llOnlineUserForm = llOnlineUserForm;
    this.llPrizeRecord = llPrizeRecord;
    this.rvOnLinePeople = rvOnLinePeople;
    this.tvLuckValue = tvLuckValue;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the default component, which is whatever was last set through
   * DataBindingUtil.setDefaultComponent, or null when none was set.
   */
  @NonNull
  public static FragmentFreeMealRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, LayoutInflater uses it to build layout params for the layout's top view
   * even if attachToRoot is false. When attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static FragmentFreeMealRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFreeMealRoomBinding)DataBindingUtil.<FragmentFreeMealRoomBinding>inflate(inflater, R.layout.fragment_free_meal_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeMealRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like a null root with attachToRoot false: the returned root view has no parent, and
   * the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFreeMealRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentFreeMealRoomBinding)DataBindingUtil.<FragmentFreeMealRoomBinding>inflate(inflater, R.layout.fragment_free_meal_room, null, false, component);
  }

  /**
   * For a view inflated from R.layout.fragment_free_meal_room by other means; the layout id is
   * passed down so the base class binds it as that layout.
   */
  public static FragmentFreeMealRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFreeMealRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentFreeMealRoomBinding)bind(component, view, R.layout.fragment_free_meal_room);
  }
}
