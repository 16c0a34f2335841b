/*
 * Connects the ShoppingCartProductListFragment's @BindView fields to views in its inflated layout,
 * and clears them again. The constructor looks up each id in the given root view and assigns the
 * matching field. unbind nulls the same fields and can succeed only once per binding object.
 */
package cn.mivilio.user.modules.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class ShoppingCartProductListFragment_ViewBinding implements Unbinder {
  private ShoppingCartProductListFragment target;

  /**
   * This is called through ButterKnife.bind in the fragment's initInjectView. If any id is missing
   * from source, the lookup throws and names the field in the message, so a layout change that
   * drops a view fails here rather than later.
   */
  @UiThread
  public ShoppingCartProductListFragment_ViewBinding(ShoppingCartProductListFragment target,
      View source) {
    this.target = target;

    // The plain findRequiredView is used where the field's declared type is View, so no cast check
    // is needed. The other fields use the typed lookup, which also checks that the found view has
    // the expected class.
    target.vShoppingCart = Utils.findRequiredView(source, R.id.v_shopping_cart, "field 'vShoppingCart'");
    target.btnClearShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_clear_shopping_cart, "field 'btnClearShoppingCart'", Button.class);
    target.rlHeaderForm = Utils.findRequiredViewAsType(source, R.id.rl_header_form, "field 'rlHeaderForm'", RelativeLayout.class);
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", RecyclerView.class);
    target.rlShoppingInfoForm = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info_form, "field 'rlShoppingInfoForm'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", TextView.class);
    target.btnGotoPurchase = Utils.findRequiredViewAsType(source, R.id.btn_goto_purchase, "field 'btnGotoPurchase'", Button.class);
    target.ivShopState = Utils.findRequiredViewAsType(source, R.id.iv_shop_state, "field 'ivShopState'", ImageView.class);
    target.tvShoppingCartGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_goods_number, "field 'tvShoppingCartGoodsNumber'", TextView.class);
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
    target.vMainOutSide = Utils.findRequiredView(source, R.id.v_main_out_side, "field 'vMainOutSide'");
    target.rlMainForm = Utils.findRequiredViewAsType(source, R.id.rl_main_form, "field 'rlMainForm'", RelativeLayout.class);
    target.vMainOutSide1 = Utils.findRequiredView(source, R.id.v_main_out_side1, "field 'vMainOutSide1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled. That makes a second unbind
    // throw instead of clearing fields twice, and lets the fragment's views be released.
    ShoppingCartProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vShoppingCart = null;
    target.btnClearShoppingCart = null;
    target.rlHeaderForm = null;
    target.rvShoppingCart = null;
    target.rlShoppingInfoForm = null;
    target.tvTotalPrice = null;
    target.tvShippingFee = null;
    target.btnGotoPurchase = null;
    target.ivShopState = null;
    target.tvShoppingCartGoodsNumber = null;
    target.rlShoppingCart = null;
    target.vMainOutSide = null;
    target.rlMainForm = null;
    target.vMainOutSide1 = null;
  }
}
