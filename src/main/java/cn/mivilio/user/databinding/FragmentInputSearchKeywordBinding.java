/*
 * Gives typed access to the four id'd views of the fragment_input_search_keyword layout: a
 * TextView, a SearchEditTextView, a RecyclerView and a TitleBar. An instance comes from an inflate
 * overload or from bind on an existing view of that layout. The subclass
 * FragmentInputSearchKeywordBindingImpl finds the views and hands them to the protected
 * constructor, which sets the final fields once.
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
import android.widget.TextView;

import cn.mivilio.user.R;
import cn.mivilio.base.widget.SearchEditTextView;
import cn.mivilio.base.widget.TitleBar;

/**
 * Holds the 4 id'd views of R.layout.fragment_input_search_keyword.
 */
public abstract class FragmentInputSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  /**
   * The types SearchEditTextView and TitleBar come from cn.mivilio.base.widget, so this module
   * depends on that package.
   */
  @NonNull
  public final SearchEditTextView etSearchContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are alphabetical by field name. _localFieldCount is forwarded to ViewDataBinding to
   * size its observer slots.
   */
  protected FragmentInputSearchKeywordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, SearchEditTextView etSearchContent,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearchContent = etSearchContent;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Uses the component from DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static FragmentInputSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the top view. attachToRoot decides whether the tree
   * is also added to it.
   */
  @NonNull
  public static FragmentInputSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentInputSearchKeywordBinding)DataBindingUtil.<FragmentInputSearchKeywordBinding>inflate(inflater, R.layout.fragment_input_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching; add binding.getRoot() to a container afterwards.
   */
  @NonNull
  public static FragmentInputSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentInputSearchKeywordBinding)DataBindingUtil.<FragmentInputSearchKeywordBinding>inflate(inflater, R.layout.fragment_input_search_keyword, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_input_search_keyword; the layout id tells
   * the base class how to bind it.
   */
  public static FragmentInputSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputSearchKeywordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentInputSearchKeywordBinding)bind(component, view, R.layout.fragment_input_search_keyword);
  }
}
