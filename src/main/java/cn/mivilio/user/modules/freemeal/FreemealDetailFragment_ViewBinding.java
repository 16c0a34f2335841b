/*
 * Looks up the detail screen's views in a given root view and stores them in the fragment's
 * fields, then clears them again on unbind. The constructor does every lookup at once, so the
 * layout must contain all of the listed IDs when binding happens. Unbind works once only and drops
 * both the fragment reference and each view field.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class FreemealDetailFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is the marker that makes a second unbind fail.
   */
  private FreemealDetailFragment target;

  @UiThread
  public FreemealDetailFragment_ViewBinding(FreemealDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the requested
    // class, and the message names the field. A failure partway through leaves the fields already
    // bound set.
    target.mIvShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'mIvShopIcon'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'mTvExchange'", TextView.class);
    target.mIbGoToShop = Utils.findRequiredViewAsType(source, R.id.ib_go_to_shop, "field 'mIbGoToShop'", ImageButton.class);
    target.mRlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'mRlSecond'", RelativeLayout.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mRlThrid = Utils.findRequiredViewAsType(source, R.id.rl_thrid, "field 'mRlThrid'", RelativeLayout.class);
    target.mTvExchangeStatus = Utils.findRequiredViewAsType(source, R.id.tv_exchange_status, "field 'mTvExchangeStatus'", TextView.class);
    target.mTvActiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_active_status, "field 'mTvActiveStatus'", TextView.class);
    target.mTvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
    target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mTvUseTime'", TextView.class);
    target.mTvSupportDistribution = Utils.findRequiredViewAsType(source, R.id.tv_support_distribution, "field 'mTvSupportDistribution'", TextView.class);
    target.mLlSupportDistribution = Utils.findRequiredViewAsType(source, R.id.ll_support_distribution, "field 'mLlSupportDistribution'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // llRule uses the untyped lookup, so it receives a plain View with no class check.
    target.llRule = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FreemealDetailFragment target = this.target;
    // A second call, or any call after the bindings were cleared, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above fail for any later call.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding on to
    // those views.
    target.mIvShopIcon = null;
    target.mTvShopName = null;
    target.mTvGood = null;
    target.mTvExchange = null;
    target.mIbGoToShop = null;
    target.mRlSecond = null;
    target.mIvQrCode = null;
    target.mTvCode = null;
    target.mRlThrid = null;
    target.mTvExchangeStatus = null;
    target.mTvActiveStatus = null;
    target.mTvTransfer = null;
    target.mTvValidTime = null;
    target.mTvUseTime = null;
    target.mTvSupportDistribution = null;
    target.mLlSupportDistribution = null;
    target.tvRule = null;
    target.llRule = null;
  }
}
