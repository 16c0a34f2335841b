/*
 * Connects a FreeMealItemViewBinder.Holder to its four views and later releases them. The
 * constructor looks up each view by id in source and casts it to the field's type.
 * Utils.findRequiredViewAsType fails if an id is absent or the type does not match, and its
 * message names the field. unbind clears the same four fields and can succeed only once.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;
import cn.mivilio.user.R;

public class FreeMealItemViewBinder$Holder_ViewBinding implements Unbinder {
  private FreeMealItemViewBinder.Holder target;

  @UiThread
  public FreeMealItemViewBinder$Holder_ViewBinding(FreeMealItemViewBinder.Holder target,
      View source) {
    this.target = target;

    target.ivFreeMealImg = Utils.findRequiredViewAsType(source, R.id.iv_free_meal_img, "field 'ivFreeMealImg'", ImageView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", CountdownView.class);
    target.ivFreeMealFood1 = Utils.findRequiredViewAsType(source, R.id.iv_free_meal_food1, "field 'ivFreeMealFood1'", ImageView.class);
    target.ivFreeMealFood2 = Utils.findRequiredViewAsType(source, R.id.iv_free_meal_food2, "field 'ivFreeMealFood2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeMealItemViewBinder.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreeMealImg = null;
    target.countDownView = null;
    target.ivFreeMealFood1 = null;
    target.ivFreeMealFood2 = null;
  }
}
