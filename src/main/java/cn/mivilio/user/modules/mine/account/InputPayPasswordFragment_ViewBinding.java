/*
 * Binds the four view fields of InputPayPasswordFragment from its inflated layout and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails when a view is
 * missing or has another type and names the field in its message. unbind nulls the fields and
 * drops the target, and it may run only once.
 */
package cn.mivilio.user.modules.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.CustomerKeyboard;
import cn.mivilio.base.widget.PasswordEditText;
import cn.mivilio.user.R;

public class InputPayPasswordFragment_ViewBinding implements Unbinder {
  private InputPayPasswordFragment target;

  @UiThread
  public InputPayPasswordFragment_ViewBinding(InputPayPasswordFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", PasswordEditText.class);
    target.customKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'customKeyBoard'", CustomerKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPayPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.passwordEditText = null;
    target.customKeyBoard = null;
  }
}
