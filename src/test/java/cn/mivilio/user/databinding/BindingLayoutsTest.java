/*
 * Inflates each layout listed in LAYOUTS with DataBindingUtil and checks the binding it gets back.
 * The binding must be of the expected class, and its root must map back to that same binding
 * instance. Each public View field declared on the binding's superclass must hold a view that is
 * not null. That view's id entry name, converted by fieldName, must match the field's name, and
 * isInside must find the view under the root. Each layout must yield at least one such field, so a
 * binding with no view fields fails.
 */
package cn.mivilio.user.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mivilio.user.R;

/**
 * Every layout a BaseBindingFragment inflates comes back through DataBindingUtil as its own
 * binding, each field holding the view of the id it is named after.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each row pairs a layout resource id with the binding class expected back. Index 0 is unboxed
     * as an Integer and index 1 is compared with getClass(), so a new binding layout needs a new
     * row in this shape.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.fragment_add_comment, FragmentAddCommentBindingImpl.class},
            {R.layout.fragment_cash_coupon_details, FragmentCashCouponDetailsBindingImpl.class},
            {R.layout.fragment_coupon_order_details, FragmentCouponOrderDetailsBindingImpl.class},
            {R.layout.fragment_coupon_order_success, FragmentCouponOrderSuccessBindingImpl.class},
            {R.layout.fragment_coupon_refund, FragmentCouponRefundBindingImpl.class},
            {R.layout.fragment_discount_coupon_details, FragmentDiscountCouponDetailsBindingImpl.class},
            {R.layout.fragment_free_meal_room, FragmentFreeMealRoomBindingImpl.class},
            {R.layout.fragment_free_product_detail, FragmentFreeProductDetailBindingImpl.class},
            {R.layout.fragment_group_product_details, FragmentGroupProductDetailsBindingImpl.class},
            {R.layout.fragment_input_search_keyword, FragmentInputSearchKeywordBindingImpl.class},
            {R.layout.fragment_login, FragmentLoginBindingImpl.class},
            {R.layout.fragment_lottery_result, FragmentLotteryResultBindingImpl.class},
            {R.layout.fragment_mine, FragmentMineBindingImpl.class},
            {R.layout.fragment_purchase, FragmentPurchaseBindingImpl.class},
            {R.layout.fragment_purpose_coupon_order, FragmentPurposeCouponOrderBindingImpl.class},
            {R.layout.fragment_selected_navigation_map, FragmentSelectedNavigationMapBindingImpl.class},
            {R.layout.fragment_shop_info, FragmentShopInfoBindingImpl.class},
            {R.layout.fragment_shop_score, FragmentShopScoreBindingImpl.class},
            {R.layout.fragment_upload_video, FragmentUploadVideoBindingImpl.class},
            {R.layout.fragment_wallet_details, FragmentWalletDetailsBindingImpl.class},
    };

    @Test
    public void everyBindingLayoutInflatesToItsBindingWithItsViewsBound() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes that the layouts refer to
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : LAYOUTS) {
            int layoutId = (Integer) layout[0];
            // The entry name (e.g. fragment_login) prefixes every assertion message, so a failure
            // names its layout.
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            // With a null parent and attachToRoot false, the root stands alone with no parent, and
            // isInside stops climbing at it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertEquals(name, layout[1], binding.getClass());
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            int views = 0;
            // Only fields declared on the superclass of the returned class are examined; fields
            // declared on that class itself are not.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                // Fields that are not public or do not hold a View are skipped and do not count
                // toward views.
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = (View) field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                // A view whose id is tv_shop_name must sit in a field named tvShopName.
                assertEquals(name, field.getName(), fieldName(view.getResources().getResourceEntryName(view.getId())));
                assertTrue(name + "." + field.getName(), isInside(view, binding.getRoot()));
                views++;
            }
            // Fails a layout that has no public View field at all.
            assertTrue(name, views > 0);
        }
    }

    /** The field the data-binding generator names after an id: tv_shop_name → tvShopName. */
    private static String fieldName(String id) {
        StringBuilder sb = new StringBuilder();
        for (String part : id.split("_")) {
            // The first part is kept as it is, and each later part gets its first letter
            // upper-cased: iv_user_head_pic becomes iv, User, Head, Pic, giving ivUserHeadPic.
            sb.append(sb.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return sb.toString();
    }

    private static boolean isInside(View view, View root) {
        // Climbs parent by parent and stops when a parent is not a View; the detached root's
        // parent is null, so a view outside the root's tree returns false.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
