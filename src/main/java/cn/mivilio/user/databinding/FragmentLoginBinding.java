/*
 * Gives typed access to the nine id'd views of the fragment_login layout: two EditTexts, two
 * ImageViews, a LinearLayout, a Button and three TextViews. Callers get an instance from an
 * inflate overload, which inflates the layout through DataBindingUtil, or from bind on a view
 * built from that layout. The subclass FragmentLoginBindingImpl locates the views and passes them
 * to the protected constructor, which sets every final field once.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.user.R;

/**
 * Holds the 9 id'd views of R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAliLogin;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Declared as Button, so Button and TextView methods apply to it directly.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvLoginType;

  /**
   * Declared as EditText, so its text can be read and edited without a cast.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvRegisterTip;

  /**
   * Parameters are in alphabetical field order, etPassword through tvRegisterTip, not in layout
   * order. _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, ImageView ivAliLogin, ImageView ivWxLogin,
      LinearLayout llPassword, TextView tvForgetPassword, Button tvLogin, TextView tvLoginType,
      EditText tvPhone, TextView tvRegisterTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivAliLogin = ivAliLogin;
    this.ivWxLogin = ivWxLogin;
    this.llPassword = llPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvPhone = tvPhone;
    this.tvRegisterTip = tvRegisterTip;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, or null when none was set.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives the top view its layout params. attachToRoot decides whether the tree is
   * also added to root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must place binding.getRoot() in a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that was inflated from R.layout.fragment_login elsewhere, binding it as that
   * layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
