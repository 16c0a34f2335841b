/*
 * Connects each child view of a cash-coupon row to its field on CashCouponItemViewBinder.Holder,
 * and clears those fields again. The constructor looks up every view by id and fails if one is
 * absent. After that, unbind() may run only once.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import com.allen.library.SuperButton;

public class CashCouponItemViewBinder$Holder_ViewBinding implements Unbinder {
  private CashCouponItemViewBinder.Holder target;

  @UiThread
  public CashCouponItemViewBinder$Holder_ViewBinding(CashCouponItemViewBinder.Holder target,
      View source) {
    // Stored so that unbind() can later null the fields of this same holder.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", SuperButton.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // llItemView is fetched without a type check because the holder declares it as a plain View.
    target.llItemView = Utils.findRequiredView(source, R.id.ll_item_view, "field 'llItemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashCouponItemViewBinder.Holder target = this.target;
    // A second unbind() hits this null check, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.btnBuy = null;
    target.tvNum = null;
    target.llItemView = null;
  }
}
