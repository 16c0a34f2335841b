/*
 * Ties the five views of a free-meal product row to LeftFreeMealsProductItemViewBinder.Holder by
 * id and releases them in unbind(). Each lookup throws if its id is missing or the view is not of
 * the requested class.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class LeftFreeMealsProductItemViewBinder$Holder_ViewBinding implements Unbinder {
  private LeftFreeMealsProductItemViewBinder.Holder target;

  @UiThread
  public LeftFreeMealsProductItemViewBinder$Holder_ViewBinding(
      LeftFreeMealsProductItemViewBinder.Holder target, View source) {
    // Kept so that unbind() can later null the fields of this same holder.
    this.target = target;

    target.ivFoodPic = Utils.findRequiredViewAsType(source, R.id.iv_food_pic, "field 'ivFoodPic'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tvEnd is required even when hidden, because the binder changes its visibility on every bind.
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftFreeMealsProductItemViewBinder.Holder target = this.target;
    // Guards against a second unbind(): target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFoodPic = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvNum = null;
    target.tvEnd = null;
  }
}
