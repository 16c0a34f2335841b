/*
 * Drives the app's coupon screens through AppDriver and checks both what each screen shows and the
 * JSON that Backend.data() holds afterwards. Most tests log in a fresh account, seed its balance,
 * pay password or bought cards straight into that JSON, then click from screen to screen, waiting
 * for each next fragment before acting on it. The helpers at the bottom find shop items and bought
 * cards in Backend's lists, switch the status tabs of my cards, and decode the QR image with ZXing
 * so the shown code can be compared with the code in the card's detailList. The JsonObjects the
 * tests hold are read again after the UI actions, so the assertions expect those same objects to
 * have been updated.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.mivilio.server.Backend;
import cn.mivilio.server.Cards;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.comment.AddCommentFragment;
import cn.mivilio.user.modules.coupon.CashCouponDetailsFragment;
import cn.mivilio.user.modules.coupon.CouponOrderDetailsFragment;
import cn.mivilio.user.modules.coupon.CouponOrderSuccessFragment;
import cn.mivilio.user.modules.coupon.CouponQRCodeFragment;
import cn.mivilio.user.modules.coupon.CouponRecordListFragment;
import cn.mivilio.user.modules.coupon.CouponRecordTabsFragment;
import cn.mivilio.user.modules.coupon.CouponRefundFragment;
import cn.mivilio.user.modules.coupon.DiscountCouponDetailsTabsFragment;
import cn.mivilio.user.modules.coupon.PurposeCouponOrderFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.refund.RefundProgressFragment;
import cn.mivilio.user.modules.store.GroupProductDetailsFragment;
import cn.mivilio.user.modules.store.GroupPurchaseFragment;
import cn.mivilio.user.modules.store.ShopFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivilio.domain.coupon.CouponPayStatus;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Coupon jobs (J27–J30): buying a shop's cards, using and refunding them, and an entertainment venue's deals. */
public class CardJobsTest extends AppTest {

    /** J27: a shop's cards, the discount card's tab, the cash card's details, two of it bought and paid by balance, and their codes. */
    @Test
    public void buyCashCard() {
        // The returned account JSON is edited directly; the balance and pay password set here are
        // what the later balance payment is checked against.
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("balance", 100);
        account.addProperty("payPassword", "654321");
        // Sales are read before buying so the last assertion can expect exactly two more once two
        // cards are paid.
        int saled = item(1, "cardSetList", "cardList", 1001).get("saled").getAsInt();
        ShopFragment shop = openCards(1);
        AppDriver.click(shop.getView(), "双人牛肉面套餐");
        DiscountCouponDetailsTabsFragment tabs = AppDriver.waitForScreen(shop.getActivity(), DiscountCouponDetailsTabsFragment.class);
        AppDriver.waitForText(tabs.getView(), "招牌牛肉面");
        // The expected count label keeps its two leading spaces, because it is matched against the
        // rendered text as a whole string.
        assertTrue(AppDriver.texts(tabs.getView()).containsAll(Arrays.asList("双人牛肉面套餐", "  (2份)", "￥28.00", "卤蛋")));
        // Back returns to the shop, and the next step fetches the ShopFragment again through
        // waitForScreen rather than reusing the old reference.
        shop.getActivity().onBackPressed();

        AppDriver.click(AppDriver.waitForScreen(shop.getActivity(), ShopFragment.class).getView(), "50元代金券");
        CashCouponDetailsFragment details = AppDriver.waitForScreen(shop.getActivity(), CashCouponDetailsFragment.class);
        AppDriver.waitForText(details.getView(), "周一至周日 | 可叠加使用2张 | 不予活动同享");
        AppDriver.click(details.getView(), "立即购买");
        PurposeCouponOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeCouponOrderFragment.class);
        // Quantity starts at 1 and the cash card's limit is 2 (see buyingRules), so the first tap
        // gives 2 and the second is held at 2; the total is 2 × 45 = 90.00.
        AppDriver.click(purpose.getView(), R.id.tv_add);
        AppDriver.click(purpose.getView(), R.id.tv_add);
        assertTrue(AppDriver.texts(purpose.getView()).containsAll(Arrays.asList("2", "(共2张)", "￥90.00")));
        AppDriver.click(purpose.getView(), "提交订单");

        PurchaseFragment purchase = AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        // The pay screen must show the order's total of 90.00 before a pay method is chosen.
        AppDriver.waitForText(purchase.getView(), "90.00");
        AppDriver.click(purchase.getView(), "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        // The password typed matches the one set on the account above.
        OrderJobsTest.typePayPassword("654321");
        CouponOrderSuccessFragment success = AppDriver.waitForScreen(shop.getActivity(), CouponOrderSuccessFragment.class);
        // lastBought returns this account's newest entry in boughtCards, which is the order just
        // paid; its detailList holds one code per card, at index 0 and 1.
        JsonObject bought = lastBought(account);
        String first = code(bought, 0), second = code(bought, 1);
        // Waiting for the second code to appear ensures both codes are listed before the texts are
        // read.
        AppDriver.waitForText(success.getView(), second);
        assertTrue(AppDriver.texts(success.getView()).containsAll(Arrays.asList("50元代金券", "代金券00", first, "代金券01")));
        // The QR image starts on the first code, and tapping a code's text switches the image; it
        // is checked in both directions.
        assertEquals(first, qrCode(success.getView().findViewById(R.id.iv_qr_code)));
        AppDriver.click(success.getView(), second);
        assertEquals(second, qrCode(success.getView().findViewById(R.id.iv_qr_code)));
        AppDriver.click(success.getView(), first);
        assertEquals(first, qrCode(success.getView().findViewById(R.id.iv_qr_code)));
        assertEquals("UNUSE", bought.get("buyStatus").getAsString());
        assertEquals(2, bought.get("quantity").getAsInt());
        assertEquals(90, bought.get("fee").getAsDouble(), 0);
        // 100 − 90 = 10 left after paying by balance.
        assertEquals(10, account.get("balance").getAsDouble(), 0);
        assertEquals(saled + 2, item(1, "cardSetList", "cardList", 1001).get("saled").getAsInt());
    }

    /** J28: my cards paged by lastId as the list scrolls on; of the unpaid ones, one cancelled and one paid by balance. */
    @Test
    public void manageMyCards() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("balance", 100);
        account.addProperty("payPassword", "654321");
        // Eleven paid 1002 cards plus the two unpaid ones below make 13; waiting for exactly three
        // more rows after the scroll holds when the first page shows 10.
        for (int i = 0; i < 11; i++) Cards.notifyPaid(Cards.buy(account, 1, 1002, 1));
        // kept is an unpaid cash card from shop 1 and cancelled an unpaid card from shop 15; each
        // one's later state is checked through these same objects.
        JsonObject kept = Cards.buy(account, 1, 1001, 1), cancelled = Cards.buy(account, 15, 1501, 1);
        CouponRecordTabsFragment tabs = openMyCards();

        CouponRecordListFragment all = list(tabs, CouponPayStatus.ALL);
        RecyclerView rows = all.getView().findViewById(R.id.recycler_view);
        AppDriver.waitForText(all.getView(), "小包欢唱套餐");
        int shown = rows.getAdapter().getItemCount();
        // Scrolling to the last shown row is what makes the list ask for its next page.
        rows.smoothScrollToPosition(shown - 1);
        AppDriver.waitFor("the 3 older cards", () -> rows.getAdapter().getItemCount() == shown + 3);

        // On an unpaid row btn_order_action1 is the cancel action; a successful cancel removes the
        // card from boughtCards, which the next lines check.
        OrderJobsTest.clickInRow(all.getView(), "小包欢唱套餐", R.id.btn_order_action1);
        AppDriver.waitForToast("取消成功");
        AppDriver.waitFor("the cancelled card gone", () -> !AppDriver.texts(all.getView()).contains("小包欢唱套餐"));
        assertFalse(Backend.data().boughtCards.contains(cancelled));
        // Scrolled through, the reloaded rows offer 取消 on the one unpaid card alone.
        AppDriver.scrollUntil(rows, "the end of the list", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> row = AppDriver.texts(rows.getChildAt(i));
                // For every visible row, 取消 must appear exactly when the row is the cash card; the
                // row's texts go in the failure message.
                assertEquals(row.toString(), row.contains("50元代金券"), row.contains("取消"));
            }
            // scrollUntil keeps scrolling until this check returns true, which happens once the
            // list can no longer scroll down.
            return !rows.canScrollVertically(1);
        });

        CouponRecordListFragment unpaid = list(tabs, CouponPayStatus.UNPAY);
        // On an unpaid row btn_order_action2 opens payment for that card; one cash card costs
        // 45.00.
        OrderJobsTest.clickInRow(unpaid.getView(), "50元代金券", R.id.btn_order_action2);
        PurchaseFragment purchase = AppDriver.waitForScreen(tabs.getActivity(), PurchaseFragment.class);
        AppDriver.waitForText(purchase.getView(), "45.00");
        AppDriver.click(purchase.getView(), "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        OrderJobsTest.typePayPassword("654321");
        CouponOrderSuccessFragment success = AppDriver.waitForScreen(tabs.getActivity(), CouponOrderSuccessFragment.class);
        AppDriver.waitForText(success.getView(), code(kept, 0));
        assertEquals("UNUSE", kept.get("buyStatus").getAsString());
        // 100 − 45 = 55 after paying one cash card.
        assertEquals(55, account.get("balance").getAsDouble(), 0);
    }

    /** J28: an unused card's first code not yet used from the list, its details, and the way to its shop. */
    @Test
    public void showCodeDetailsAndShop() {
        JsonObject account = AppDriver.loginNewAccount();
        // Quantity 2 gives two codes; the first is then marked EXCHANGED directly in the JSON
        // before the list is opened.
        JsonObject bought = Cards.buy(account, 1, 1002, 2);
        Cards.notifyPaid(bought);
        bought.getAsJsonArray("detailList").get(0).getAsJsonObject().addProperty("status", "EXCHANGED");
        CouponRecordTabsFragment tabs = openMyCards();
        CouponRecordListFragment unused = list(tabs, CouponPayStatus.UNUSE);
        OrderJobsTest.clickInRow(unused.getView(), "双人牛肉面套餐", R.id.btn_order_action2);
        CouponQRCodeFragment qr = AppDriver.waitForScreen(tabs.getActivity(), CouponQRCodeFragment.class);
        // The list's QR action shows code index 1, since index 0 is already exchanged.
        assertEquals(code(bought, 1), qrCode(qr.getView().findViewById(R.id.iv_qr_code)));
        // Tapping outside the QR form closes it and returns to the tabs.
        AppDriver.click(qr.getView(), R.id.v_form_outside);

        AppDriver.waitForScreen(tabs.getActivity(), CouponRecordTabsFragment.class);
        // The same list fragment is still in place after the QR screen closes, so its view is
        // reused.
        AppDriver.click(unused.getView(), "双人牛肉面套餐");
        CouponOrderDetailsFragment details = AppDriver.waitForScreen(tabs.getActivity(), CouponOrderDetailsFragment.class);
        // The details list code 0 as well; the expected total 110.00 is 2 × 55 for the group card.
        AppDriver.waitForText(details.getView(), code(bought, 0));
        assertTrue(AppDriver.texts(details.getView()).containsAll(Arrays.asList("未兑换", "    订单号：" + bought.get("number").getAsString(),
                "        总价：￥110.00", "招牌牛肉面")));
        // ll_goto_shop opens shop 1, recognised by its name.
        AppDriver.click(details.getView(), R.id.ll_goto_shop);
        ShopFragment shop = AppDriver.waitForScreen(tabs.getActivity(), ShopFragment.class);
        AppDriver.waitForText(shop.getView(), "老街牛肉面");
    }

    /** J29: an unused card refunded with a reason from its details; the details and the refund's progress show it. */
    @Test
    public void refundCard() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject bought = Cards.buy(account, 1, 1002, 2);
        Cards.notifyPaid(bought);
        CouponRecordTabsFragment tabs = openMyCards();
        CouponRecordListFragment unused = list(tabs, CouponPayStatus.UNUSE);
        AppDriver.waitForText(unused.getView(), "双人牛肉面套餐");
        AppDriver.click(unused.getView(), "双人牛肉面套餐");
        CouponOrderDetailsFragment details = AppDriver.waitForScreen(tabs.getActivity(), CouponOrderDetailsFragment.class);
        AppDriver.waitForText(details.getView(), "申请退款");
        // btn_action is the 申请退款 button waited for above.
        AppDriver.click(details.getView(), R.id.btn_action);
        CouponRefundFragment refund = AppDriver.waitForScreen(tabs.getActivity(), CouponRefundFragment.class);
        // The refund amount is the full 2 × 55 = 110.00.
        AppDriver.waitForText(refund.getView(), "110.00");
        // The reason is chosen by tapping its text; the same string is expected later in
        // refundReason and on the progress screen.
        AppDriver.click(refund.getView(), "计划有变，没时间消费");
        AppDriver.click(refund.getView(), R.id.btn_refund);
        AppDriver.waitForToast("申请退款提交成功");

        // After the toast the app is back on the details, so the old details reference is read
        // again.
        AppDriver.waitForScreen(tabs.getActivity(), CouponOrderDetailsFragment.class);
        AppDriver.waitForText(details.getView(), "退款中");
        List<String> texts = AppDriver.texts(details.getView());
        assertFalse(texts.toString(), texts.contains("未兑换") || texts.contains("申请退款"));
        // Exactly two 退款中 texts are expected, while 未兑换 and 申请退款 must be gone.
        assertEquals(2, Collections.frequency(texts, "退款中"));
        assertEquals("REFUND", bought.get("buyStatus").getAsString());
        assertEquals("计划有变，没时间消费", bought.get("refundReason").getAsString());
        // Only the second code's status is checked, and it must be REFUNDING.
        assertEquals("REFUNDING", bought.getAsJsonArray("detailList").get(1).getAsJsonObject().get("status").getAsString());

        tabs.getActivity().onBackPressed();
        AppDriver.waitForScreen(tabs.getActivity(), CouponRecordTabsFragment.class);
        CouponRecordListFragment refunds = list(tabs, CouponPayStatus.REFUND);
        AppDriver.waitForText(refunds.getView(), "退款中");
        AppDriver.click(refunds.getView(), "退款进度");
        RefundProgressFragment progress = AppDriver.waitForScreen(tabs.getActivity(), RefundProgressFragment.class);
        AppDriver.waitForText(progress.getView(), "计划有变，没时间消费");
        // The progress screen must show refundTime1 exactly as Backend holds it.
        assertTrue(AppDriver.texts(progress.getView()).containsAll(Arrays.asList("已提交", "退款原因", "退款中", bought.get("refundTime1").getAsString())));
    }

    /** J30: an entertainment venue's group-buy deals, one deal's details, and its phone call, counted by the stand-in. */
    @Test
    public void callAboutGroupDeal() {
        // The deal is looked up in shop 15's sortList/productList; clickNum may be absent, which
        // counts as 0.
        JsonObject deal = item(15, "sortList", "productList", 1511);
        int clicks = deal.has("clickNum") ? deal.get("clickNum").getAsInt() : 0;
        ShopFragment shop = OrderJobsTest.openShop(15);
        AppDriver.waitForText(shop.getView(), "团购");
        AppDriver.click(shop.getView(), "团购");
        View deals = null;
        // The deals page is found among the shop's child fragments by type; if several match, the
        // last one wins.
        for (Fragment page : shop.getChildFragmentManager().getFragments()) {
            if (page instanceof GroupPurchaseFragment) deals = page.getView();
        }
        // The free-meal tab beside it lists the same room, so the tap goes to the deals' own page.
        AppDriver.waitForText(deals, "预约" + clicks + "次");
        AppDriver.click(deals, "小包欢唱3小时");
        GroupProductDetailsFragment details = AppDriver.waitForScreen(shop.getActivity(), GroupProductDetailsFragment.class);
        AppDriver.waitForText(details.getView(), "小包欢唱3小时");
        assertTrue(AppDriver.texts(details.getView()).containsAll(Arrays.asList("星光KTV", "￥98.00", "￥168.00", "公告信息量贩式KTV")));
        AppDriver.click(details.getView(), "电话");

        // Robolectric records started activities; peek waits without taking the intent, and the
        // get below takes it.
        AppDriver.waitFor("the dialler", () -> shadowOf(details.getActivity()).peekNextStartedActivity() != null);
        Intent call = shadowOf(details.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0755-26000015", call.getDataString());
        // Tapping 电话 must have raised the deal's clickNum by one in Backend's JSON.
        assertEquals(clicks + 1, deal.get("clickNum").getAsInt());
    }

    /**
     * J28: a card the shop redeemed is reviewed from the list (an empty text refused by the app), its
     * details show the review, and a second review from the list not yet refreshed is refused.
     */
    @Test
    public void reviewUsedCard() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject bought = Cards.buy(account, 1, 1002, 1);
        Cards.notifyPaid(bought);
        // A redeemed card is what the EVAL tab lists with 去评论.
        Cards.redeem(bought);
        CouponRecordTabsFragment tabs = openMyCards();
        CouponRecordListFragment toReview = list(tabs, CouponPayStatus.EVAL);
        AppDriver.waitForText(toReview.getView(), "去评论");
        AppDriver.click(toReview.getView(), "去评论");
        View form = AppDriver.waitForScreen(tabs.getActivity(), AddCommentFragment.class).getView();
        assertTrue(AppDriver.texts(form).containsAll(Arrays.asList("老街牛肉面", "双人牛肉面套餐")));
        // Publishing with no text is refused by toast and the form stays open, so review fills in
        // this same form and publishes again.
        AppDriver.click(form, "发表");
        AppDriver.waitForToast("评论内容不能为空");
        review(form, 4, "套餐分量足，牛肉很嫩");
        AppDriver.waitForToast("发表评论成功");

        // The newest entry in Backend's comments is taken as the one just published.
        JsonObject comment = Backend.data().comments.get(Backend.data().comments.size() - 1);
        assertEquals(bought.get("id"), comment.get("boughtId"));
        assertEquals(1, comment.get("shopId").getAsInt());
        assertEquals(4, comment.get("grade").getAsInt());
        assertEquals("USED", bought.get("buyStatus").getAsString());
        assertTrue(bought.get("commented").getAsBoolean());
        AppDriver.waitForScreen(tabs.getActivity(), CouponRecordTabsFragment.class);
        // After the review succeeds the app is back on the tabs, and the same list still shows the
        // card.
        AppDriver.click(toReview.getView(), "双人牛肉面套餐");
        CouponOrderDetailsFragment details = AppDriver.waitForScreen(tabs.getActivity(), CouponOrderDetailsFragment.class);
        AppDriver.waitForText(details.getView(), "套餐分量足，牛肉很嫩");
        assertTrue(AppDriver.texts(details.getView()).containsAll(Arrays.asList("已兑换", comment.get("commentTime").getAsString())));
        assertFalse(AppDriver.texts(details.getView()).contains("申请退款"));

        details.getActivity().onBackPressed();
        AppDriver.waitForScreen(tabs.getActivity(), CouponRecordTabsFragment.class);
        // The list has not been refreshed, so 去评论 is still offered; the second review is refused
        // and the newest comment must stay the same.
        AppDriver.click(toReview.getView(), "去评论");
        review(AppDriver.waitForScreen(tabs.getActivity(), AddCommentFragment.class).getView(), 5, "再评一次试试看");
        AppDriver.waitForToast("已经评价过了");
        assertEquals(comment, Backend.data().comments.get(Backend.data().comments.size() - 1));
    }

    /** Buying needs a login; the quantity stays between 1 and the card's limit (a group card's 1, the cash card's 2). */
    @Test
    public void buyingRules() {
        // No login yet, so the buy button must lead to the login screen.
        ShopFragment guest = openCards(1);
        OrderJobsTest.clickInRow(guest.getView(), "50元代金券", R.id.btn_buy);
        AppDriver.waitForScreen(guest.getActivity(), LoginFragment.class);

        AppDriver.loginNewAccount();
        ShopFragment shop = openCards(1);
        OrderJobsTest.clickInRow(shop.getView(), "双人牛肉面套餐", R.id.btn_buy);
        PurposeCouponOrderFragment group = AppDriver.waitForScreen(shop.getActivity(), PurposeCouponOrderFragment.class);
        // The group card's limit is 1, so this tap keeps the quantity at 1 and the total at 55.00.
        AppDriver.click(group.getView(), R.id.tv_add);
        assertTrue(AppDriver.texts(group.getView()).containsAll(Arrays.asList("双人牛肉面套餐", "1", "(共1张)", "￥55.00")));
        shop.getActivity().onBackPressed();

        OrderJobsTest.clickInRow(AppDriver.waitForScreen(shop.getActivity(), ShopFragment.class).getView(), "50元代金券", R.id.btn_buy);
        PurposeCouponOrderFragment cash = AppDriver.waitForScreen(shop.getActivity(), PurposeCouponOrderFragment.class);
        // Minus at 1 stays at 1 (45.00), and three taps of plus stop at the limit of 2 (90.00).
        AppDriver.click(cash.getView(), R.id.tv_minus);
        assertTrue(AppDriver.texts(cash.getView()).containsAll(Arrays.asList("1", "(共1张)", "￥45.00")));
        for (int i = 0; i < 3; i++) AppDriver.click(cash.getView(), R.id.tv_add);
        assertTrue(AppDriver.texts(cash.getView()).containsAll(Arrays.asList("2", "(共2张)", "￥90.00")));
    }

    /**
     * Refusals of the stand-in and the pay platform: cancelling a card paid meanwhile, a wrong pay
     * password, a balance too small, a WeChat payment not made; the card stays unpaid.
     */
    @Test
    public void payAndCancelRefusals() {
        JsonObject account = AppDriver.loginNewAccount();
        // A balance of 10 is below the 45 the cash card costs, which leads to the 余额不足 refusal.
        account.addProperty("balance", 10);
        account.addProperty("payPassword", "654321");
        JsonObject unpaid = Cards.buy(account, 1, 1001, 1), paid = Cards.buy(account, 15, 1501, 1);
        CouponRecordTabsFragment tabs = openMyCards();
        CouponRecordListFragment list = list(tabs, CouponPayStatus.UNPAY);
        AppDriver.waitForText(list.getView(), "小包欢唱套餐");
        // The card is paid only after the list has loaded, so its row still offers 取消, and the
        // cancel is refused.
        Cards.notifyPaid(paid);
        OrderJobsTest.clickInRow(list.getView(), "小包欢唱套餐", R.id.btn_order_action1);
        AppDriver.waitForToast("订单已支付，不能取消");
        assertTrue(Backend.data().boughtCards.contains(paid));

        OrderJobsTest.clickInRow(list.getView(), "50元代金券", R.id.btn_order_action2);
        PurchaseFragment purchase = AppDriver.waitForScreen(tabs.getActivity(), PurchaseFragment.class);
        AppDriver.waitForText(purchase.getView(), "45.00");
        AppDriver.click(purchase.getView(), "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        // The wrong password is refused first; the right one then meets the low balance; WeChat
        // then fails. All three happen on the same pay screen.
        OrderJobsTest.typePayPassword("111111");
        AppDriver.waitForToast("支付密码错误");
        AppDriver.click(purchase.getView(), "确认支付");
        OrderJobsTest.typePayPassword("654321");
        AppDriver.waitForToast("余额不足");
        AppDriver.click(purchase.getView(), "微信支付");
        AppDriver.click(purchase.getView(), "确认支付");
        AppDriver.waitForToast("支付失败");

        // After every refusal the pay screen is still on top.
        assertTrue(AppDriver.top(tabs.getActivity()) instanceof PurchaseFragment);
        assertEquals("UNPAY", unpaid.get("buyStatus").getAsString());
        // An unpaid card has no codes in its detailList.
        assertEquals(0, unpaid.getAsJsonArray("detailList").size());
        assertEquals(10, account.get("balance").getAsDouble(), 0);
    }

    // ---- helpers

    /** Gives the merchant the nth face of the rating bar and a text, and publishes the review. */
    static void review(View form, int face, String text) {
        ((ViewGroup) form.findViewById(R.id.tv_total_grade)).getChildAt(face - 1).performClick();
        // The rating is set above by clicking child face − 1 of tv_total_grade, so face counts
        // from 1 (4 clicks the fourth child); the text goes in et_content before publishing.
        AppDriver.type(form, R.id.et_content, text);
        AppDriver.click(form, "发表");
    }

    /** Opens a shop (as OrderJobsTest does) on its first tab, its cards. */
    static ShopFragment openCards(int shopId) {
        ShopFragment shop = OrderJobsTest.openShop(shopId);
        // The tab's text must be shown before it can be clicked.
        AppDriver.waitForText(shop.getView(), "优惠信息");
        AppDriver.click(shop.getView(), "优惠信息");
        return shop;
    }

    /** Starts the app on the mine tab and opens my cards. */
    static CouponRecordTabsFragment openMyCards() {
        // Tab index 3 is the one that hosts MineFragment.
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.click(mine.getView(), "我的券包");
        return AppDriver.waitForScreen(mine.getActivity(), CouponRecordTabsFragment.class);
    }

    /** Taps the status tab of my cards (rows show the same words) and returns its list, once shown. */
    static CouponRecordListFragment list(CouponRecordTabsFragment tabs, CouponPayStatus status) {
        // Tabs are matched by status.getZhName() against their shown text; String.valueOf turns
        // the tab's CharSequence into a String for equals.
        TabLayout bar = tabs.getView().findViewById(R.id.tab_layout);
        for (int i = 0; i < bar.getTabCount(); i++) {
            if (status.getZhName().equals(String.valueOf(bar.getTabAt(i).getText()))) bar.getTabAt(i).select();
        }
        // The page for a tab can appear only after the tab is selected, so this polls page() until
        // it returns a fragment.
        AppDriver.waitFor("the tab " + status, () -> page(tabs, status) != null);
        return page(tabs, status);
    }

    /**
     * Returns the first child fragment of the tabs that is a CouponRecordListFragment for this
     * status, or null while none is there yet.
     */
    private static CouponRecordListFragment page(CouponRecordTabsFragment tabs, CouponPayStatus status) {
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof CouponRecordListFragment && ((CouponRecordListFragment) page).getCouponPayStatus() == status) {
                return (CouponRecordListFragment) page;
            }
        }
        return null;
    }

    /** An item of a shop as the stand-in holds it: a product (sortList, productList) or a card (cardSetList, cardList). */
    static JsonObject item(int shopId, String groups, String items, int id) {
        // Scans every shop with the id, then each group array and each item array inside it; the
        // returned object is Backend's own, so later reads see its changes.
        for (JsonObject shop : Backend.data().shops) {
            if (shop.get("id").getAsInt() != shopId) continue;
            for (JsonElement group : shop.getAsJsonArray(groups)) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray(items)) {
                    if (item.getAsJsonObject().get("id").getAsInt() == id) return item.getAsJsonObject();
                }
            }
        }
        // A missing item fails the test with the shop and item ids in the message.
        throw new AssertionError("no item " + id + " in shop " + shopId);
    }

    /** The card the account bought last, as the stand-in holds it. */
    static JsonObject lastBought(JsonObject account) {
        List<JsonObject> all = Backend.data().boughtCards;
        // Walks boughtCards from the end, so the last entry appended for this account is found
        // first; ids are compared as ints.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("userId").getAsInt() == account.get("id").getAsInt()) return all.get(i);
        }
        throw new AssertionError("nothing bought by " + account);
    }

    /** The code of a bought card at a position. */
    static String code(JsonObject bought, int i) {
        // i indexes the card's detailList; an index past its size makes JsonArray.get throw.
        return bought.getAsJsonArray("detailList").get(i).getAsJsonObject().get("code").getAsString();
    }

    /** Reads the QR code an image view shows, as a phone's scanner would. */
    static String qrCode(ImageView view) {
        // The cast expects the view to show a BitmapDrawable; a different drawable throws before
        // the try.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // getPixels with stride w fills the array row by row, one ARGB int per pixel, as
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            // Pixels become luminance, HybridBinarizer turns them into black and white, and
            // QRCodeReader decodes the text.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            // Any decode failure becomes an AssertionError, so an unreadable or missing code fails
            // the test.
            throw new AssertionError("no QR code shown", e);
        }
    }
}
