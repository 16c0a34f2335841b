/*
 * Connects ForgetPasswordFragment to its layout. The constructor finds each required view in
 * source, stores it in the fragment's fields and wires both clickable views to onViewClicked
 * through debouncing listeners. unbind reverses all of this and may run only once per binding.
 */
package cn.mivilio.user.modules.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import me.drakeet.uiview.UIButton;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131297209;

  private View view2131296370;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with a message naming the field when the view is missing
    // or of another type.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297209 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", UIButton.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.tvGetCode = null;
    target.edCode = null;
    target.btnNext = null;

    // Removing the listeners, not just nulling references, stops the views from holding listeners
    // that capture the fragment.
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
