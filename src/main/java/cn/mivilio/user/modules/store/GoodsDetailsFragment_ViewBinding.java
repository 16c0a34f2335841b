/*
 * Links GoodsDetailsFragment's view fields to the views in a source view, found by id and cast to
 * each field's type. Nine of those views also send their clicks to the fragment's onViewClicked
 * through DebouncingOnClickListener. Each clickable view is also kept in a field of its own, so
 * that unbind can detach its listener after clearing the fragment's fields. The constructor binds
 * and unbind undoes it, and unbind works only once.
 */
package cn.mivilio.user.modules.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class GoodsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks these bindings as already cleared.
   */
  private GoodsDetailsFragment target;

  /**
   * This and the other view* fields hold the clickable views only for unbind, which removes their
   * listeners.
   */
  private View viewIvBigImg;

  private View viewIbGoodsMinus;

  private View viewIbGoodsAdd;

  private View viewTvAddShopCar;

  private View viewBtnChoiceSpec;

  private View viewVMainOutside;

  private View viewBtnGotoPurchase;

  private View viewIvShopState;

  private View viewVMainOutSide;

  @UiThread
  public GoodsDetailsFragment_ViewBinding(final GoodsDetailsFragment target, View source) {
    this.target = target;

    View view;
    // castView checks that the view found has the field's type before assigning it, then the same
    // view gets its click listener.
    view = Utils.findRequiredView(source, R.id.iv_big_img, "field 'ivBigImg' and method 'onViewClicked'");
    target.ivBigImg = Utils.castView(view, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    viewIvBigImg = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; every wired view passes itself to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_goods_minus, "field 'ibGoodsMinus' and method 'onViewClicked'");
    target.ibGoodsMinus = Utils.castView(view, R.id.ib_goods_minus, "field 'ibGoodsMinus'", ImageButton.class);
    viewIbGoodsMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_goods_add, "field 'ibGoodsAdd' and method 'onViewClicked'");
    target.ibGoodsAdd = Utils.castView(view, R.id.ib_goods_add, "field 'ibGoodsAdd'", ImageButton.class);
    viewIbGoodsAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddSub = Utils.findRequiredViewAsType(source, R.id.ll_add_sub, "field 'llAddSub'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'tvAddShopCar' and method 'onViewClicked'");
    target.tvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'tvAddShopCar'", TextView.class);
    viewTvAddShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFix = Utils.findRequiredViewAsType(source, R.id.tv_price_fix, "field 'tvPriceFix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choice_spec, "field 'btnChoiceSpec' and method 'onViewClicked'");
    target.btnChoiceSpec = Utils.castView(view, R.id.btn_choice_spec, "field 'btnChoiceSpec'", Button.class);
    viewBtnChoiceSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.llMainForm = Utils.findRequiredViewAsType(source, R.id.ll_main_form, "field 'llMainForm'", LinearLayout.class);
    // v_main_outside is cast to ImageView, while v_main_out_side further down is bound as a plain
    // View; both route to the same handler.
    view = Utils.findRequiredView(source, R.id.v_main_outside, "field 'vMainOutside' and method 'onViewClicked'");
    target.vMainOutside = Utils.castView(view, R.id.v_main_outside, "field 'vMainOutside'", ImageView.class);
    viewVMainOutside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goto_purchase, "field 'btnGotoPurchase' and method 'onViewClicked'");
    target.btnGotoPurchase = Utils.castView(view, R.id.btn_goto_purchase, "field 'btnGotoPurchase'", Button.class);
    viewBtnGotoPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTotalCart = Utils.findRequiredViewAsType(source, R.id.ll_total_cart, "field 'llTotalCart'", RelativeLayout.class);
    target.tvFreeMealHint = Utils.findRequiredViewAsType(source, R.id.tv_free_meal_hint, "field 'tvFreeMealHint'", TextView.class);
    target.ibDismissFreeMealHint = Utils.findRequiredViewAsType(source, R.id.ib_dismiss_free_meal_hint, "field 'ibDismissFreeMealHint'", ImageButton.class);
    target.rlFreeMealsHint = Utils.findRequiredViewAsType(source, R.id.rl_free_meals_hint, "field 'rlFreeMealsHint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_state, "field 'ivShopState' and method 'onViewClicked'");
    target.ivShopState = Utils.castView(view, R.id.iv_shop_state, "field 'ivShopState'", ImageView.class);
    viewIvShopState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoppingCartGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_goods_number, "field 'tvShoppingCartGoodsNumber'", TextView.class);
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.v_main_out_side, "field 'vMainOutSide' and method 'onViewClicked'");
    // Assigned without a cast because the field's type is View.
    target.vMainOutSide = view;
    viewVMainOutSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flAddShopCart is bound without a click listener; processLogic only changes its visibility.
    target.flAddShopCart = Utils.findRequiredView(source, R.id.fl_add_shop_cart, "field 'flAddShopCart'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so any later call fails at the check above.
    this.target = null;

    // Nulls every bound field so that the fragment holds no reference to the destroyed views.
    target.ivBigImg = null;
    target.tvGoodsName = null;
    target.ibGoodsMinus = null;
    target.tvGoodsNumber = null;
    target.ibGoodsAdd = null;
    target.llAddSub = null;
    target.tvAddShopCar = null;
    target.tvPraise = null;
    target.tvPrice = null;
    target.tvPriceFix = null;
    target.btnChoiceSpec = null;
    target.tvGoodsDesc = null;
    target.llMainForm = null;
    target.vMainOutside = null;
    target.tvTotalPrice = null;
    target.tvShippingFee = null;
    target.btnGotoPurchase = null;
    target.llTotalCart = null;
    target.tvFreeMealHint = null;
    target.ibDismissFreeMealHint = null;
    target.rlFreeMealsHint = null;
    target.ivShopState = null;
    target.tvShoppingCartGoodsNumber = null;
    target.rlShoppingCart = null;
    target.vMainOutSide = null;
    target.flAddShopCart = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer refer to it.
    viewIvBigImg.setOnClickListener(null);
    viewIvBigImg = null;
    viewIbGoodsMinus.setOnClickListener(null);
    viewIbGoodsMinus = null;
    viewIbGoodsAdd.setOnClickListener(null);
    viewIbGoodsAdd = null;
    viewTvAddShopCar.setOnClickListener(null);
    viewTvAddShopCar = null;
    viewBtnChoiceSpec.setOnClickListener(null);
    viewBtnChoiceSpec = null;
    viewVMainOutside.setOnClickListener(null);
    viewVMainOutside = null;
    viewBtnGotoPurchase.setOnClickListener(null);
    viewBtnGotoPurchase = null;
    viewIvShopState.setOnClickListener(null);
    viewIvShopState = null;
    viewVMainOutSide.setOnClickListener(null);
    viewVMainOutSide = null;
  }
}
