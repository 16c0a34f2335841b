/*
 * Attaches UpdateDialogFragment's views and click handling for ButterKnife. The constructor finds
 * each bound view in the fragment's content view and routes clicks on btn_ok, iv_close and
 * rootView to onViewClicked through debouncing listeners. It keeps those three clickable views so
 * that unbind can remove their listeners; unbind also nulls every view field. unbind may run only
 * once per binding.
 */
package cn.mivilio.user.modules.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  private View btnOkClickable;

  private View ivCloseClickable;

  private View rootViewClickable;

  @UiThread
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    View view;
    // findRequiredView returns the raw view, which is needed both for the cast and as the target
    // of the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickable = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which limits repeated onViewClicked calls from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.npb = Utils.findRequiredViewAsType(source, R.id.npb, "field 'npb'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
    rootViewClickable = view;
    // Clicks on rootView also reach onViewClicked, carrying the root layout's id as the view id.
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
    UpdateDialogFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUpdateInfo = null;
    target.btnOk = null;
    target.npb = null;
    target.ivClose = null;
    target.ivTop = null;
    target.llTop = null;
    target.rootView = null;

    // The listeners are cleared so the views no longer hold references back to the fragment
    // through target.
    btnOkClickable.setOnClickListener(null);
    btnOkClickable = null;
    ivCloseClickable.setOnClickListener(null);
    ivCloseClickable = null;
    rootViewClickable.setOnClickListener(null);
    rootViewClickable = null;
  }
}
