/*
 * Binds the fragment's view fields to the views in its root layout through Butter Knife, and
 * clears them again on unbind. ButterKnife.bind in the fragment's initInjectView reaches the
 * constructor, which looks up each id in the source view and casts it to the field's type. unbind
 * nulls every field and the target, so it can run only once.
 */
package cn.mivilio.user.modules.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class GoodsChoiceSpecFragment_ViewBinding implements Unbinder {
  private GoodsChoiceSpecFragment target;

  @UiThread
  public GoodsChoiceSpecFragment_ViewBinding(GoodsChoiceSpecFragment target, View source) {
    this.target = target;

    target.btnSubmitSpecs = Utils.findRequiredViewAsType(source, R.id.btn_submit_specs, "field 'btnSubmitSpecs'", Button.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.ibGoodsMinus = Utils.findRequiredViewAsType(source, R.id.ib_goods_minus, "field 'ibGoodsMinus'", ImageButton.class);
    target.ibGoodsAdd = Utils.findRequiredViewAsType(source, R.id.ib_goods_add, "field 'ibGoodsAdd'", ImageButton.class);
    target.rlAddMinusGoodsForm = Utils.findRequiredViewAsType(source, R.id.rl_add_minus_goods_form, "field 'rlAddMinusGoodsForm'", RelativeLayout.class);
    target.rlButtonForm = Utils.findRequiredViewAsType(source, R.id.rl_button_form, "field 'rlButtonForm'", RelativeLayout.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSelectedSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_selected_specs, "field 'tvGoodsSelectedSpecs'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlGoodsInfoForm = Utils.findRequiredViewAsType(source, R.id.rl_goods_info_form, "field 'rlGoodsInfoForm'", RelativeLayout.class);
    target.rvSpecs = Utils.findRequiredViewAsType(source, R.id.rv_specs, "field 'rvSpecs'", RecyclerView.class);
    target.rlSpecsInfoForm = Utils.findRequiredViewAsType(source, R.id.rl_specs_info_form, "field 'rlSpecsInfoForm'", RelativeLayout.class);
    // Both outside views are fetched without a cast because their fields are plain View.
    target.vMainOutSide1 = Utils.findRequiredView(source, R.id.v_main_out_side1, "field 'vMainOutSide1'");
    target.rlMainForm = Utils.findRequiredViewAsType(source, R.id.rl_main_form, "field 'rlMainForm'", RelativeLayout.class);
    target.vMainOutside = Utils.findRequiredView(source, R.id.v_main_outside, "field 'vMainOutside'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsChoiceSpecFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any click handler or refresh running
    // after unbind would hit a NullPointerException.
    target.btnSubmitSpecs = null;
    target.tvGoodsNumber = null;
    target.ibGoodsMinus = null;
    target.ibGoodsAdd = null;
    target.rlAddMinusGoodsForm = null;
    target.rlButtonForm = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSelectedSpecs = null;
    target.tvTotalPrice = null;
    target.rlGoodsInfoForm = null;
    target.rvSpecs = null;
    target.rlSpecsInfoForm = null;
    target.vMainOutSide1 = null;
    target.rlMainForm = null;
    target.vMainOutside = null;
  }
}
