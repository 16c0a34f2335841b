/*
 * Resolves the app's data-binding layouts. getDataBinder turns a layout resource id and its
 * inflated view into the matching generated BindingImpl. getLayoutId turns a root tag string back
 * into that layout id. Both switches rely on the same twenty tag strings, each the layout path
 * with "_0" appended, so adding or removing a layout means editing both switches and the import
 * list together. An unknown layout id gives null and an unknown tag gives 0, while a known id
 * whose view carries a different tag throws.
 */
package android.databinding;

import android.view.View;

import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentAddCommentBindingImpl;
import cn.mivilio.user.databinding.FragmentCashCouponDetailsBindingImpl;
import cn.mivilio.user.databinding.FragmentCouponOrderDetailsBindingImpl;
import cn.mivilio.user.databinding.FragmentCouponOrderSuccessBindingImpl;
import cn.mivilio.user.databinding.FragmentCouponRefundBindingImpl;
import cn.mivilio.user.databinding.FragmentDiscountCouponDetailsBindingImpl;
import cn.mivilio.user.databinding.FragmentFreeMealRoomBindingImpl;
import cn.mivilio.user.databinding.FragmentFreeProductDetailBindingImpl;
import cn.mivilio.user.databinding.FragmentGroupProductDetailsBindingImpl;
import cn.mivilio.user.databinding.FragmentInputSearchKeywordBindingImpl;
import cn.mivilio.user.databinding.FragmentLoginBindingImpl;
import cn.mivilio.user.databinding.FragmentLotteryResultBindingImpl;
import cn.mivilio.user.databinding.FragmentMineBindingImpl;
import cn.mivilio.user.databinding.FragmentPurchaseBindingImpl;
import cn.mivilio.user.databinding.FragmentPurposeCouponOrderBindingImpl;
import cn.mivilio.user.databinding.FragmentSelectedNavigationMapBindingImpl;
import cn.mivilio.user.databinding.FragmentShopInfoBindingImpl;
import cn.mivilio.user.databinding.FragmentShopScoreBindingImpl;
import cn.mivilio.user.databinding.FragmentUploadVideoBindingImpl;
import cn.mivilio.user.databinding.FragmentWalletDetailsBindingImpl;

/**
 * Library 1.3.1's DataBindingUtil creates this class by name: it maps each binding layout of the app to its
 * BindingImpl, checking the root tag the layout carries.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    /**
     * The layout id picks the case, and the view's tag must equal the string that case expects, so
     * passing any other view fails. The new binding receives component and view unchanged; this
     * method keeps no reference to either.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Switching on R.layout values compiles only while they are constants. Every case either
        // returns or throws, so no case falls through into the next.
        switch (layoutId) {
            case R.layout.fragment_add_comment:
                // equals is called on the literal, so a view without a tag gives false rather than
                // a NullPointerException. For example, a null tag on fragment_add_comment reaches
                // the throw below with "Received: null".
                if ("layout/fragment_add_comment_0".equals(view.getTag())) return new FragmentAddCommentBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_add_comment is invalid. Received: " + view.getTag());
            case R.layout.fragment_cash_coupon_details:
                if ("layout/fragment_cash_coupon_details_0".equals(view.getTag())) return new FragmentCashCouponDetailsBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_cash_coupon_details is invalid. Received: " + view.getTag());
            case R.layout.fragment_coupon_order_details:
                if ("layout/fragment_coupon_order_details_0".equals(view.getTag())) return new FragmentCouponOrderDetailsBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_coupon_order_details is invalid. Received: " + view.getTag());
            case R.layout.fragment_coupon_order_success:
                if ("layout/fragment_coupon_order_success_0".equals(view.getTag())) return new FragmentCouponOrderSuccessBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_coupon_order_success is invalid. Received: " + view.getTag());
            case R.layout.fragment_coupon_refund:
                if ("layout/fragment_coupon_refund_0".equals(view.getTag())) return new FragmentCouponRefundBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_coupon_refund is invalid. Received: " + view.getTag());
            case R.layout.fragment_discount_coupon_details:
                if ("layout/fragment_discount_coupon_details_0".equals(view.getTag())) return new FragmentDiscountCouponDetailsBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_discount_coupon_details is invalid. Received: " + view.getTag());
            case R.layout.fragment_free_meal_room:
                if ("layout/fragment_free_meal_room_0".equals(view.getTag())) return new FragmentFreeMealRoomBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_free_meal_room is invalid. Received: " + view.getTag());
            case R.layout.fragment_free_product_detail:
                if ("layout/fragment_free_product_detail_0".equals(view.getTag())) return new FragmentFreeProductDetailBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_free_product_detail is invalid. Received: " + view.getTag());
            case R.layout.fragment_group_product_details:
                if ("layout/fragment_group_product_details_0".equals(view.getTag())) return new FragmentGroupProductDetailsBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_group_product_details is invalid. Received: " + view.getTag());
            case R.layout.fragment_input_search_keyword:
                if ("layout/fragment_input_search_keyword_0".equals(view.getTag())) return new FragmentInputSearchKeywordBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_input_search_keyword is invalid. Received: " + view.getTag());
            // The order of cases does not matter because an int switch matches by value. Each id
            // may appear only once, since duplicate case labels do not compile.
            case R.layout.fragment_login:
                if ("layout/fragment_login_0".equals(view.getTag())) return new FragmentLoginBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + view.getTag());
            case R.layout.fragment_lottery_result:
                if ("layout/fragment_lottery_result_0".equals(view.getTag())) return new FragmentLotteryResultBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_lottery_result is invalid. Received: " + view.getTag());
            case R.layout.fragment_mine:
                if ("layout/fragment_mine_0".equals(view.getTag())) return new FragmentMineBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + view.getTag());
            case R.layout.fragment_purchase:
                if ("layout/fragment_purchase_0".equals(view.getTag())) return new FragmentPurchaseBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + view.getTag());
            case R.layout.fragment_purpose_coupon_order:
                if ("layout/fragment_purpose_coupon_order_0".equals(view.getTag())) return new FragmentPurposeCouponOrderBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_purpose_coupon_order is invalid. Received: " + view.getTag());
            case R.layout.fragment_selected_navigation_map:
                if ("layout/fragment_selected_navigation_map_0".equals(view.getTag())) return new FragmentSelectedNavigationMapBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_selected_navigation_map is invalid. Received: " + view.getTag());
            case R.layout.fragment_shop_info:
                if ("layout/fragment_shop_info_0".equals(view.getTag())) return new FragmentShopInfoBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + view.getTag());
            case R.layout.fragment_shop_score:
                if ("layout/fragment_shop_score_0".equals(view.getTag())) return new FragmentShopScoreBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_shop_score is invalid. Received: " + view.getTag());
            case R.layout.fragment_upload_video:
                if ("layout/fragment_upload_video_0".equals(view.getTag())) return new FragmentUploadVideoBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_upload_video is invalid. Received: " + view.getTag());
            case R.layout.fragment_wallet_details:
                if ("layout/fragment_wallet_details_0".equals(view.getTag())) return new FragmentWalletDetailsBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_wallet_details is invalid. Received: " + view.getTag());
        }
        // Reached only for a layout id with no case above; the caller gets null instead of an
        // exception.
        return null;
    }

    /**
     * This overload takes several root views at once, and for any arguments it returns null, so
     * this mapper never builds a binding from a view array.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: it maps a root tag back to its layout id.
     */
    public int getLayoutId(String tag) {
        // Needed because a switch on a null String throws NullPointerException. With this guard, a
        // null tag and an unknown tag both end as 0.
        if (tag == null) return 0;
        // A String switch matches with equals after a hashCode match, so a tag must match exactly,
        // including case and the "_0" suffix.
        switch (tag) {
            case "layout/fragment_add_comment_0": return R.layout.fragment_add_comment;
            case "layout/fragment_cash_coupon_details_0": return R.layout.fragment_cash_coupon_details;
            case "layout/fragment_coupon_order_details_0": return R.layout.fragment_coupon_order_details;
            case "layout/fragment_coupon_order_success_0": return R.layout.fragment_coupon_order_success;
            case "layout/fragment_coupon_refund_0": return R.layout.fragment_coupon_refund;
            case "layout/fragment_discount_coupon_details_0": return R.layout.fragment_discount_coupon_details;
            case "layout/fragment_free_meal_room_0": return R.layout.fragment_free_meal_room;
            case "layout/fragment_free_product_detail_0": return R.layout.fragment_free_product_detail;
            case "layout/fragment_group_product_details_0": return R.layout.fragment_group_product_details;
            case "layout/fragment_input_search_keyword_0": return R.layout.fragment_input_search_keyword;
            case "layout/fragment_login_0": return R.layout.fragment_login;
            case "layout/fragment_lottery_result_0": return R.layout.fragment_lottery_result;
            case "layout/fragment_mine_0": return R.layout.fragment_mine;
            case "layout/fragment_purchase_0": return R.layout.fragment_purchase;
            case "layout/fragment_purpose_coupon_order_0": return R.layout.fragment_purpose_coupon_order;
            case "layout/fragment_selected_navigation_map_0": return R.layout.fragment_selected_navigation_map;
            case "layout/fragment_shop_info_0": return R.layout.fragment_shop_info;
            case "layout/fragment_shop_score_0": return R.layout.fragment_shop_score;
            case "layout/fragment_upload_video_0": return R.layout.fragment_upload_video;
            case "layout/fragment_wallet_details_0": return R.layout.fragment_wallet_details;
        }
        // 0 is not a valid resource id, so callers can compare the result with 0 to learn that no
        // layout matched.
        return 0;
    }

    /**
     * Only id 0 has a name here: convertBrIdToString(0) gives "_all" and convertBrIdToString(5)
     * gives null.
     */
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
