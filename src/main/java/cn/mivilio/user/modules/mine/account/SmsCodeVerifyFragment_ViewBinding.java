/*
 * Binds the four view fields of SmsCodeVerifyFragment and routes taps on tv_get_code to
 * onViewClicked. Missing views or views of the wrong type make the constructor fail, naming the
 * field or method. unbind clears the fields and removes the click listener, and a second call
 * throws.
 */
package cn.mivilio.user.modules.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class SmsCodeVerifyFragment_ViewBinding implements Unbinder {
  private SmsCodeVerifyFragment target;

  /**
   * The clickable view is kept here so unbind can detach its listener after tvGetCode has been
   * nulled.
   */
  private View tvGetCodeView;

  @UiThread
  public SmsCodeVerifyFragment_ViewBinding(final SmsCodeVerifyFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores taps that follow one another too quickly, which limits
    // duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsCodeVerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.tvGetCode = null;

    // The listener is removed before the reference is dropped, so a late tap cannot reach a
    // fragment that has been unbound.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
