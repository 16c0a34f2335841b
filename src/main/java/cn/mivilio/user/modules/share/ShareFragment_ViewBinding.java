/*
 * Connects ShareFragment's six TextView fields to views in the inflated layout and sends clicks on
 * all six to onViewClicked. Each view is found by id, cast to TextView, assigned to the fragment,
 * and kept in its own view field so that unbind can later remove its listener. unbind reverses all
 * of this once and fails if it is called again.
 */
package cn.mivilio.user.modules.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private ShareFragment target;

  private View view2131297418;

  private View view2131297417;

  private View view2131297304;

  private View view2131297419;

  private View view2131297305;

  private View view2131297156;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description when the layout has no
    // view with this id, so a renamed id surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.tv_wx_app, "field 'tvWxApp' and method 'onViewClicked'");
    target.tvWxApp = Utils.castView(view, R.id.tv_wx_app, "field 'tvWxApp'", TextView.class);
    view2131297418 = view;
    // The debouncing listener ignores any click that arrives before its posted re-enable runs, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked chooses the share target by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_friend, "field 'tvWxFriend' and method 'onViewClicked'");
    target.tvWxFriend = Utils.castView(view, R.id.tv_wx_friend, "field 'tvWxFriend'", TextView.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "field 'tvQqZone' and method 'onViewClicked'");
    target.tvQqZone = Utils.castView(view, R.id.tv_qq_zone, "field 'tvQqZone'", TextView.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so it holds none after unbinding.
    target.tvWxApp = null;
    target.tvWx = null;
    target.tvQq = null;
    target.tvWxFriend = null;
    target.tvQqZone = null;
    target.tvCancel = null;

    // Removing each listener stops the views from calling back into the fragment after unbind.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
