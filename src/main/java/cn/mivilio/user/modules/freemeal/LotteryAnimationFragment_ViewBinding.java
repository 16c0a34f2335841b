/*
 * Connects the four views of LotteryAnimationFragment to its fields and releases them again. The
 * constructor looks up each view by id in the given root and casts it, and fails if any view is
 * absent. unbind sets the fields to null so the fragment stops holding the views.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class LotteryAnimationFragment_ViewBinding implements Unbinder {
  private LotteryAnimationFragment target;

  @UiThread
  public LotteryAnimationFragment_ViewBinding(LotteryAnimationFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or is of
    // another type.
    target.rvAnimMain = Utils.findRequiredViewAsType(source, R.id.rv_anim_main, "field 'rvAnimMain'", RecyclerView.class);
    target.rlAnimationForm = Utils.findRequiredViewAsType(source, R.id.rl_animation_form, "field 'rlAnimationForm'", RelativeLayout.class);
    target.ivAnimationNumber = Utils.findRequiredViewAsType(source, R.id.iv_animation_number, "field 'ivAnimationNumber'", ImageView.class);
    target.rlContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_content_container, "field 'rlContentContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryAnimationFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnimMain = null;
    target.rlAnimationForm = null;
    target.ivAnimationNumber = null;
    target.rlContentContainer = null;
  }
}
