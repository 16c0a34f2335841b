/*
 * Connects the one-key order form's layout views to fields of an OneKeyOrderFragment. The
 * constructor looks up fourteen views by resource id in the given root view: labels and values for
 * user, mobile, goods, payment and address, plus the remark input, submit button, main form
 * container and back button. unbind clears those same fields and the stored target. Binding
 * happens once, in the constructor. unbind may then run only once, because it throws if the
 * bindings are already cleared.
 */
package cn.mivilio.user.modules.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class OneKeyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private OneKeyOrderFragment target;

  @UiThread
  public OneKeyOrderFragment_ViewBinding(OneKeyOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong widget type fails with an exception whose
    // message names the field given in the string argument, e.g. "field 'tvUserLabel'".
    target.tvUserLabel = Utils.findRequiredViewAsType(source, R.id.tv_user_label, "field 'tvUserLabel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMobileLabel = Utils.findRequiredViewAsType(source, R.id.tv_mobile_label, "field 'tvMobileLabel'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'tvGoodsLabel'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.tvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'tvAddressLabel'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rlMainForm = Utils.findRequiredViewAsType(source, R.id.rl_main_form, "field 'rlMainForm'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing views, so a second unbind
    // sees null and throws instead of running again.
    OneKeyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer holds references to the released view
    // tree.
    target.tvUserLabel = null;
    target.tvUserName = null;
    target.tvMobileLabel = null;
    target.tvMobile = null;
    target.tvGoodsLabel = null;
    target.tvGoodsName = null;
    target.tvPayLabel = null;
    target.tvPayInfo = null;
    target.tvAddressLabel = null;
    target.tvAddressInfo = null;
    target.etRemark = null;
    target.btnSubmit = null;
    target.rlMainForm = null;
    target.ibBack = null;
  }
}
