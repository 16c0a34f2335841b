/*
 * Binds ResetPasswordFragment's two password fields and confirm button from source and sends
 * confirm clicks to onViewClicked. unbind clears the fields and the listener and may run only
 * once.
 */
package cn.mivilio.user.modules.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import me.drakeet.uiview.UIButton;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Kept so unbind can detach the confirm button's listener.
   */
  private View view2131296394;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'edNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", UIButton.class);
    view2131296394 = view;
    // This listener is debounced, and the clicked view is not passed on because onViewClicked
    // takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPassword = null;
    target.edNewPassword = null;
    target.btnSure = null;

    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
