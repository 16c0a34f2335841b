/*
 * Looks up the fragment's three views in the inflated layout and wires the forgot-password text to
 * onViewClicked; unbind undoes all of it. Build it on the UI thread with the root view. A second
 * unbind throws IllegalStateException.
 */
package cn.mivilio.user.modules.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.CustomerKeyboard;
import cn.mivilio.base.widget.PasswordEditText;
import cn.mivilio.user.R;

public class InputOldPasswordFragment_ViewBinding implements Unbinder {
  private InputOldPasswordFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131297194;

  @UiThread
  public InputOldPasswordFragment_ViewBinding(final InputOldPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    view2131297194 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mCustomKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'mCustomKeyBoard'", CustomerKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputOldPasswordFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mTvForgetPassword = null;
    target.mCustomKeyBoard = null;

    view2131297194.setOnClickListener(null);
    view2131297194 = null;
  }
}
