/*
 * Exposes the nineteen id'd views of the personal page layout as final fields, and provides static
 * factories that inflate that layout or wrap a view already inflated from it. Both factory paths
 * go through the library, which creates the concrete subclass for this layout id. That subclass
 * finds the views and hands them to the protected constructor once. After that the fields are
 * never reassigned, so callers can hold them for as long as the binding lives.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.user.R;
import cn.mivilio.base.widget.ItemView;

/**
 * Holds the 19 id'd views of R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  /**
   * The only field whose type is not a platform widget. The subclass casts bindings[17] to that
   * type, so the layout must declare that class at this id or construction throws.
   */
  @NonNull
  public final ItemView itFeedback;

  @NonNull
  public final ImageView ivUserHeadPic;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlFreeVipCard;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlLoginHeader;

  @NonNull
  public final RelativeLayout rlMineWallet;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlUnLoginHeader;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlWaterGas;

  @NonNull
  public final TextView tvExchangeValue;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvLuckyValue;

  @NonNull
  public final TextView tvMessageCenter;

  @NonNull
  public final TextView tvNickName;

  /**
   * Takes the nineteen views in alphabetical order of field name, which differs from their order
   * in the layout. The subclass is responsible for matching each argument to its slot, and
   * swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, ItemView itFeedback, ImageView ivUserHeadPic,
      RelativeLayout rlAbout, RelativeLayout rlAddress, RelativeLayout rlCoupon,
      RelativeLayout rlFreeVipCard, RelativeLayout rlInvite, RelativeLayout rlLoginHeader,
      RelativeLayout rlMineWallet, RelativeLayout rlService, RelativeLayout rlUnLoginHeader,
      RelativeLayout rlVideo, RelativeLayout rlWaterGas, TextView tvExchangeValue,
      TextView tvFreeNum, TextView tvLuckyValue, TextView tvMessageCenter, TextView tvNickName) {
    // The base class keeps the root and the component, and reserves room for the given number of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.itFeedback = itFeedback;
    this.ivUserHeadPic = ivUserHeadPic;
    this.rlAbout = rlAbout;
    this.rlAddress = rlAddress;
    this.rlCoupon = rlCoupon;
    this.rlFreeVipCard = rlFreeVipCard;
    this.rlInvite = rlInvite;
    this.rlLoginHeader = rlLoginHeader;
    this.rlMineWallet = rlMineWallet;
    this.rlService = rlService;
    this.rlUnLoginHeader = rlUnLoginHeader;
    this.rlVideo = rlVideo;
    this.rlWaterGas = rlWaterGas;
    this.tvExchangeValue = tvExchangeValue;
    this.tvFreeNum = tvFreeNum;
    this.tvLuckyValue = tvLuckyValue;
    this.tvMessageCenter = tvMessageCenter;
    this.tvNickName = tvNickName;
  }

  /**
   * Uses the library's default component, which may be null. attachToRoot true adds the inflated
   * view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload funnels into this call or the parentless one below, so
   * R.layout.fragment_mine appears only in those two calls.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_mine rather than creating a new one, again
   * with the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library pick the binding class that matches the view's layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
