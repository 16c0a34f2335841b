/*
 * Wires a discount-coupon row's views to DiscountCouponItemViewBinder.Holder. The constructor
 * finds each required child of source by id, casts the typed ones, and stores each on the holder.
 * unbind() nulls them all, so the holder no longer references the row's views.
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

import com.allen.library.SuperButton;

public class DiscountCouponItemViewBinder$Holder_ViewBinding implements Unbinder {
  private DiscountCouponItemViewBinder.Holder target;

  @UiThread
  public DiscountCouponItemViewBinder$Holder_ViewBinding(DiscountCouponItemViewBinder.Holder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw, so the layout must
    // contain all eight of these views.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_price_title, "field 'tvOriginalPriceTitle'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", SuperButton.class);
    target.llItemView = Utils.findRequiredView(source, R.id.ll_item_view, "field 'llItemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponItemViewBinder.Holder target = this.target;
    // target doubles as the bound flag: null means unbind() has already run, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object holds no reference to the holder afterwards.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPriceTitle = null;
    target.tvOriginalPrice = null;
    target.tvNum = null;
    target.btnBuy = null;
    target.llItemView = null;
  }
}
