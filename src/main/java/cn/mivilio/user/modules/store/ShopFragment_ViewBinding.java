/*
 * Wires the views of a shop screen layout into the fields of a `ShopFragment`, and later releases
 * them. The constructor looks up each view by resource id inside the given source view, checks it
 * against the widget type the field expects, and assigns it to the target. `unbind` nulls every
 * one of those fields and drops the target, so the fragment stops holding the view hierarchy. The
 * binding must be built after the layout is inflated, on the UI thread. `unbind` may run only once
 * per binding.
 */
package cn.mivilio.user.modules.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.MarqueeTextView;
import cn.mivilio.user.R;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is set to null in `unbind`, and a null value
   * marks the binding as already cleared.
   */
  private ShopFragment target;

  /**
   * `source` must be the inflated root that contains every id below. If an id is missing or its
   * view is not the requested class, the lookup throws, and the quoted field text goes into that
   * error message.
   */
  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    // Stored before any lookup so that `unbind` can reach the same fragment later.
    this.target = target;

    // Each of these lines finds one view by id, casts it to the named class and writes it straight
    // into the fragment field. The layout element type must therefore match the class argument.
    target.ivShopBackground = Utils.findRequiredViewAsType(source, R.id.iv_shop_background, "field 'ivShopBackground'", ImageView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ibCallShopPhone = Utils.findRequiredViewAsType(source, R.id.ib_call_shop_phone, "field 'ibCallShopPhone'", ImageButton.class);
    target.ibShare = Utils.findRequiredViewAsType(source, R.id.ib_share, "field 'ibShare'", ImageButton.class);
    target.ibListStyle = Utils.findRequiredViewAsType(source, R.id.ib_list_style, "field 'ibListStyle'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    // The announcement field needs the custom `MarqueeTextView` widget, so a plain `TextView` at
    // this id would fail the type check.
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", MarqueeTextView.class);
    target.llHeadShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_head_shop_info, "field 'llHeadShopInfo'", LinearLayout.class);
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvShopMainName = Utils.findRequiredViewAsType(source, R.id.tv_shop_main_name, "field 'tvShopMainName'", TextView.class);
    target.tvFreeMealIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_free_meal_introduce, "field 'tvFreeMealIntroduce'", TextView.class);
    target.tvBusinessTime1 = Utils.findRequiredViewAsType(source, R.id.tv_business_time1, "field 'tvBusinessTime1'", TextView.class);
    target.tvInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'tvInfoDesc'", TextView.class);
    // This lookup has no type argument, so any view class at this id is accepted and the field
    // receives it as a plain `View`.
    target.llAddressPhoneInfo = Utils.findRequiredView(source, R.id.ll_address_phone_info, "field 'llAddressPhoneInfo'");
    target.tvAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.tv_announcement_title, "field 'tvAnnouncementTitle'", TextView.class);
    target.tvAnnouncement1 = Utils.findRequiredViewAsType(source, R.id.tv_announcement1, "field 'tvAnnouncement1'", TextView.class);
    target.tvFreeMealLabel = Utils.findRequiredViewAsType(source, R.id.tv_free_meal_label, "field 'tvFreeMealLabel'", TextView.class);
    target.tvFreeMealTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_meal_title, "field 'tvFreeMealTitle'", TextView.class);
    target.tvFreeMealDesc = Utils.findRequiredViewAsType(source, R.id.tv_free_meal_desc, "field 'tvFreeMealDesc'", TextView.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.ivResetIcon = Utils.findRequiredViewAsType(source, R.id.iv_reset_icon, "field 'ivResetIcon'", ImageView.class);
    target.rlReset = Utils.findRequiredViewAsType(source, R.id.rl_reset, "field 'rlReset'", RelativeLayout.class);
    target.rlHeaderContainer = Utils.findRequiredViewAsType(source, R.id.rl_header_container, "field 'rlHeaderContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Although the field name starts with "rl", the lookup requests a `LinearLayout`, so the
    // layout element at this id must be a `LinearLayout` or a subclass.
    target.rlContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_content_container, "field 'rlContentContainer'", LinearLayout.class);
    // Another untyped lookup; any view class is accepted here.
    target.vHideContentContainer = Utils.findRequiredView(source, R.id.v_hide_content_container, "field 'vHideContentContainer'");
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", TextView.class);
    target.btnGotoPurchase = Utils.findRequiredViewAsType(source, R.id.btn_goto_purchase, "field 'btnGotoPurchase'", Button.class);
    // The total-cart row is requested as a `RelativeLayout`, so the layout must use that class at
    // this id.
    target.llTotalCart = Utils.findRequiredViewAsType(source, R.id.ll_total_cart, "field 'llTotalCart'", RelativeLayout.class);
    target.tvFreeMealHint = Utils.findRequiredViewAsType(source, R.id.tv_free_meal_hint, "field 'tvFreeMealHint'", TextView.class);
    target.ibDismissFreeMealHint = Utils.findRequiredViewAsType(source, R.id.ib_dismiss_free_meal_hint, "field 'ibDismissFreeMealHint'", ImageButton.class);
    target.rlFreeMealsHint = Utils.findRequiredViewAsType(source, R.id.rl_free_meals_hint, "field 'rlFreeMealsHint'", RelativeLayout.class);
    target.ivShopState = Utils.findRequiredViewAsType(source, R.id.iv_shop_state, "field 'ivShopState'", ImageView.class);
    target.tvShoppingCartGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_goods_number, "field 'tvShoppingCartGoodsNumber'", TextView.class);
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
    target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", RatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvShopNote = Utils.findRequiredViewAsType(source, R.id.tv_shop_note, "field 'tvShopNote'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The call-phone field is bound as an `ImageView`, not a `TextView`; the layout element must
    // be an image view for the check to pass.
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", ImageView.class);
    target.llGroupPurchase = Utils.findRequiredViewAsType(source, R.id.ll_group_purchase, "field 'llGroupPurchase'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call the super version, or these fields are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first while the views are still reachable
    // for nulling.
    ShopFragment target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later `unbind` hits the guard above, even if nulling
    // below were interrupted.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment no longer holds the
    // destroyed views. A field added to the constructor but not to this list would keep its view
    // alive. Code that reads these fields after unbinding sees null.
    target.ivShopBackground = null;
    target.ibBack = null;
    target.ibCallShopPhone = null;
    target.ibShare = null;
    target.ibListStyle = null;
    target.titleBar = null;
    target.llTitleBar = null;
    target.tvGoodsName = null;
    target.tvBusinessTime = null;
    target.tvAnnouncement = null;
    target.llHeadShopInfo = null;
    target.ivShopPic = null;
    target.tvShopMainName = null;
    target.tvFreeMealIntroduce = null;
    target.tvBusinessTime1 = null;
    target.tvInfoDesc = null;
    target.llAddressPhoneInfo = null;
    target.tvAnnouncementTitle = null;
    target.tvAnnouncement1 = null;
    target.tvFreeMealLabel = null;
    target.tvFreeMealTitle = null;
    target.tvFreeMealDesc = null;
    target.rlDesc = null;
    target.ivResetIcon = null;
    target.rlReset = null;
    target.rlHeaderContainer = null;
    target.tabLayout = null;
    target.vp = null;
    target.rlContentContainer = null;
    target.vHideContentContainer = null;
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
    target.llShopInfo = null;
    target.ivStoreImg = null;
    target.tvStoreName = null;
    target.rbGrade = null;
    target.tvGrade = null;
    target.tvOrderCount = null;
    target.tvShopNote = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvCallPhone = null;
    target.llGroupPurchase = null;
  }
}
