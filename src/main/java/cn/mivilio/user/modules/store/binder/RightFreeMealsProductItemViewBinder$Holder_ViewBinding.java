/*
 * Attaches the views of a RightFreeMealsProductItemViewBinder.Holder for ButterKnife. The
 * constructor looks up five views by id in the inflated item and stores them in the holder's
 * fields, and unbind clears them again. The constructor must run before those fields are read, and
 * unbind may run only once per binding.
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

public class RightFreeMealsProductItemViewBinder$Holder_ViewBinding implements Unbinder {
  private RightFreeMealsProductItemViewBinder.Holder target;

  @UiThread
  public RightFreeMealsProductItemViewBinder$Holder_ViewBinding(
      RightFreeMealsProductItemViewBinder.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here instead of leaving a null field.
    target.ivFoodPic = Utils.findRequiredViewAsType(source, R.id.iv_food_pic, "field 'ivFoodPic'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightFreeMealsProductItemViewBinder.Holder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFoodPic = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvNum = null;
    target.tvEnd = null;
  }
}
