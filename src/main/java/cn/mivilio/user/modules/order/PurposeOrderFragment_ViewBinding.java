/*
 * Looks up the fragment's order-screen views in a given root view, stores them in the fragment's
 * fields, and routes clicks on eight of them to the fragment's single onViewClicked handler. The
 * constructor binds everything at once, so the source view must already contain every listed id.
 * unbind reverses the binding by nulling the same fields and detaching the listeners. The private
 * View fields exist so unbind can still reach the clickable views after the fragment's own fields
 * are cleared. An instance can be unbound once; a second unbind throws.
 */
package cn.mivilio.user.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import com.allen.library.SuperTextView;

public class PurposeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private PurposeOrderFragment target;

  /**
   * Copies of the clickable views, kept apart from the fragment's fields so their listeners can
   * still be removed in unbind.
   */
  private View btnSelectAddressView;
  private View rlReceiverInfoView;
  private View tvOrderTypeDateView;
  private View rlOrderListToggleView;
  private View llFreeVoucherView;
  private View rlRemarkView;
  private View tvTotalPrice1View;
  private View btnGotoPurchaseView;

  @UiThread
  public PurposeOrderFragment_ViewBinding(final PurposeOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, so a layout missing an id fails at bind time rather than with a later null pointer;
    // castView likewise throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_select_address, "field 'btnSelectAddress' and method 'onViewClicked'");
    target.btnSelectAddress = Utils.castView(view, R.id.btn_select_address, "field 'btnSelectAddress'", Button.class);
    btnSelectAddressView = view;
    // Each clickable view gets its own listener, but every one calls the same onViewClicked, so
    // the fragment must tell them apart by the view passed in, normally by its id.
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, with the same missing-id and
    // wrong-type failures.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvUserNameAndPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_name_and_phone_number, "field 'tvUserNameAndPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_receiver_info, "field 'rlReceiverInfo' and method 'onViewClicked'");
    target.rlReceiverInfo = Utils.castView(view, R.id.rl_receiver_info, "field 'rlReceiverInfo'", RelativeLayout.class);
    rlReceiverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_type_date, "field 'tvOrderTypeDate' and method 'onViewClicked'");
    target.tvOrderTypeDate = Utils.castView(view, R.id.tv_order_type_date, "field 'tvOrderTypeDate'", TextView.class);
    tvOrderTypeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", LinearLayout.class);
    target.tvOrderListToggleOperationHint = Utils.findRequiredViewAsType(source, R.id.tv_order_list_toggle_operation_hint, "field 'tvOrderListToggleOperationHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_list_toggle, "field 'rlOrderListToggle' and method 'onViewClicked'");
    target.rlOrderListToggle = Utils.castView(view, R.id.rl_order_list_toggle, "field 'rlOrderListToggle'", RelativeLayout.class);
    rlOrderListToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as SuperTextView, so the layout must use that widget for these ids; a plain TextView
    // fails the cast.
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", SuperTextView.class);
    target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_package_fee, "field 'tvPackageFee'", SuperTextView.class);
    target.tvFreeState = Utils.findRequiredViewAsType(source, R.id.tv_free_state, "field 'tvFreeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_free_voucher, "field 'llFreeVoucher' and method 'onViewClicked'");
    target.llFreeVoucher = Utils.castView(view, R.id.ll_free_voucher, "field 'llFreeVoucher'", LinearLayout.class);
    llFreeVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_price1, "field 'tvTotalPrice1' and method 'onViewClicked'");
    target.tvTotalPrice1 = Utils.castView(view, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    tvTotalPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_purchase, "field 'btnGotoPurchase' and method 'onViewClicked'");
    target.btnGotoPurchase = Utils.castView(view, R.id.btn_goto_purchase, "field 'btnGotoPurchase'", Button.class);
    btnGotoPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup above throws, construction stops there: fields assigned before it stay set and
    // later ones stay unset.
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears this.target before touching the fields, so a second
    // unbind fails at the null check.
    PurposeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so the fragment does not keep the view
    // hierarchy alive after its view is gone.
    target.btnSelectAddress = null;
    target.tvAddressName = null;
    target.tvUserNameAndPhoneNumber = null;
    target.rlReceiverInfo = null;
    target.tvOrderType = null;
    target.tvOrderTypeDate = null;
    target.ivShopPic = null;
    target.tvShopName = null;
    target.rvGoods = null;
    target.tvOrderListToggleOperationHint = null;
    target.rlOrderListToggle = null;
    target.tvShippingFee = null;
    target.tvPackageFee = null;
    target.tvFreeState = null;
    target.llFreeVoucher = null;
    target.tvTotalPrice = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.rlRemark = null;
    target.svMain = null;
    target.tvTotalPrice1 = null;
    target.btnGotoPurchase = null;
    target.rlShoppingCart = null;

    // Each listener is an anonymous class holding the fragment, so removing it breaks the
    // reference from the view back to the fragment. The saved View copy is then nulled as well.
    btnSelectAddressView.setOnClickListener(null);
    btnSelectAddressView = null;
    rlReceiverInfoView.setOnClickListener(null);
    rlReceiverInfoView = null;
    tvOrderTypeDateView.setOnClickListener(null);
    tvOrderTypeDateView = null;
    rlOrderListToggleView.setOnClickListener(null);
    rlOrderListToggleView = null;
    llFreeVoucherView.setOnClickListener(null);
    llFreeVoucherView = null;
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    tvTotalPrice1View.setOnClickListener(null);
    tvTotalPrice1View = null;
    btnGotoPurchaseView.setOnClickListener(null);
    btnGotoPurchaseView = null;
  }
}
