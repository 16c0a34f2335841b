/*
 * Holds six TextView fields for the id'd views of the wallet details layout and offers two ways to
 * get them: inflating R.layout.fragment_wallet_details through DataBindingUtil, or binding a view
 * already inflated from it. The library creates the concrete subclass, which finds the views and
 * sends them up through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the full form.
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
 * Holds the 6 id'd views of R.layout.fragment_wallet_details.
 */
public abstract class FragmentWalletDetailsBinding extends ViewDataBinding {
  /**
   * All six fields are final and assigned only in the constructor.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecordNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters come in field-name order; the subclass picks the matching array slot for each one.
   */
  protected FragmentWalletDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvBalance, TextView tvMoney, TextView tvRecordNo,
      TextView tvRemark, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvRecordNo = tvRecordNo;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot only takes effect when root is non-null.
    return (FragmentWalletDetailsBinding)DataBindingUtil.<FragmentWalletDetailsBinding>inflate(inflater, R.layout.fragment_wallet_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned view has no parent, and its root layout_ attributes are not applied.
    return (FragmentWalletDetailsBinding)DataBindingUtil.<FragmentWalletDetailsBinding>inflate(inflater, R.layout.fragment_wallet_details, null, false, component);
  }

  public static FragmentWalletDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWalletDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view of fragment_wallet_details inflated elsewhere; the library builds the subclass
    // for that layout id.
    return (FragmentWalletDetailsBinding)bind(component, view, R.layout.fragment_wallet_details);
  }
}
