/*
 * Covers the free-meal flows through the app's screens and checks the results in the Backend and
 * Freemeals data the app talks to: entering the lottery room, activating a voucher, giving it
 * away, and spending it on an order. The helpers set up the starting state: a logged-in winner
 * holding points and a voucher, the shop's free-meal tab, and the 我的免单 list. Each test then checks
 * the records the app changed by reading them back from that data. The lottery test waits on the
 * real clock, because the room's countdown runs against a start time set a few seconds ahead.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.mivilio.server.Backend;
import cn.mivilio.server.Freemeals;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.freemeal.FreeMealRoomActivity;
import cn.mivilio.user.modules.freemeal.FreemealDetailFragment;
import cn.mivilio.user.modules.freemeal.GiveRecordFragment;
import cn.mivilio.user.modules.freemeal.GiveVoucherFragment;
import cn.mivilio.user.modules.freemeal.FreeMealRoomFragment;
import cn.mivilio.user.modules.freemeal.LotteryResultFragment;
import cn.mivilio.user.modules.freemeal.WinnerFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.modules.order.SelectedFreeMealsFragment;
import cn.mivilio.user.modules.mine.FreemealAwardTabsFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.modules.store.FreeMealsFragment;
import cn.mivilio.user.modules.store.GoodsChoiceSpecFragment;
import cn.mivilio.user.modules.store.ShopFragment;

import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.utils.ShoppingCart;

import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** Free-meal jobs (J31–J34): the lottery room, the vouchers, gifts and their use in orders. */
public class FreemealJobsTest extends AppTest {

    /** Opens a shop (as the home and nearby lists do) on its free-meal tab. */
    private static FreeMealsFragment openFreeMealTab(int shopId) {
        // The tab's fragment is looked up among the shop's child fragments after the tap, so the
        // tab must have been created by then.
        ShopFragment shop = OrderJobsTest.openShop(shopId);
        AppDriver.waitForText(shop.getView(), "免费餐");
        AppDriver.click(shop.getView(), "免费餐");
        // Only the first FreeMealsFragment is returned; if there is none, an AssertionError is
        // raised.
        for (android.support.v4.app.Fragment f : shop.getChildFragmentManager().getFragments()) {
            if (f instanceof FreeMealsFragment) return (FreeMealsFragment) f;
        }
        throw new AssertionError("no free-meal tab");
    }

    /** Taps the free-meal banner and follows the started intent to the room. */
    private static FreeMealRoomActivity enterRoomByBanner(FreeMealsFragment tab) {
        // The banner view may be added after the tab loads. Its first child is the ViewPager, and
        // the first page of that pager is the one tapped.
        AppDriver.waitFor("the banner", () -> tab.getView().findViewById(R.id.vp_ads) != null);
        ViewPager pager = (ViewPager) ((ViewGroup) tab.getView().findViewById(R.id.vp_ads)).getChildAt(0);
        pager.getChildAt(0).performClick();
        // The tap only records an activity start, so the room is launched from that recorded
        // intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return AppDriver.launch(FreeMealRoomActivity.class, next).get();
    }

    /** The daily time of a start this many seconds from now. */
    private static String inSeconds(int seconds) {
        // Formats now plus the offset as a time of day in the JVM's default zone; at 10:00:00, an
        // offset of 29 gives "10:00:29".
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(System.currentTimeMillis() + seconds * 1000L);
    }

    /** Waits in steps of at most 10 s for a condition that needs real time (the countdowns run on the clock). */
    private static void waitLong(String what, int seconds, java.util.function.BooleanSupplier condition) {
        // Each AppDriver.waitFor call gives up after its own timeout. That AssertionError is
        // swallowed so polling goes on until the deadline, and the final assertion gives the
        // verdict. With 30 seconds, roughly three rounds of 10 s are possible.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.idle();
            try {
                AppDriver.waitFor(what, condition);
            } catch (AssertionError timeout) {
                // keep waiting until the end
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * J31: from a shop's free-meal tab a user enters the lottery room; while the countdown runs the
     * room is polled, a newcomer is announced, the draw is animated, the result shown and the
     * winners listed.
     */
    @Test
    public void joinsLotteryRoomAndSeesTheDraw() {
        JsonObject me = AppDriver.loginNewAccount();
        JsonObject other = Backend.newAccount();
        FreeMealsFragment tab = openFreeMealTab(1);
        long start = System.currentTimeMillis() + 29_000;
        Freemeals.setTime(1, inSeconds(29));
        FreeMealRoomActivity activity = enterRoomByBanner(tab);
        FreeMealRoomFragment room = AppDriver.waitForScreen(activity, FreeMealRoomFragment.class);
        // Only the logged-in user is in the room so far, which gives one online out of 99 places;
        // the text contains a tab character.
        AppDriver.waitForText(room.getView(), "在线用户\t1/99");
        // A second account enters room 11, and the room's polling should announce that newcomer.
        Freemeals.enter(11, other, "22.540503,113.934528");

        DanmakuView danmaku = room.getView().findViewById(R.id.danmaku_view);
        waitLong("the newcomer announced", 15, () -> danmaku.getShownTexts().contains(other.get("nickname").getAsString() + "进入房间"));
        // The user's own entry is never announced, only other users' entries.
        assertFalse(danmaku.getShownTexts().contains(me.get("nickname").getAsString() + "进入房间"));

        waitLong("the last result", 30, () -> AppDriver.top(activity) instanceof LotteryResultFragment
                && AppDriver.texts(AppDriver.top(activity).getView()).contains("查看其他中奖者"));
        // The second text of the result page holds the winner's name. Either account is accepted
        // because the draw decides which one wins.
        String winner = AppDriver.texts(AppDriver.top(activity).getView()).get(1);
        assertTrue(winner, winner.contains(me.get("nickname").getAsString()) || winner.contains(other.get("nickname").getAsString()));
        assertTrue(AppDriver.texts(AppDriver.top(activity).getView()).contains("招牌牛肉面"));

        // A tap outside the result page closes it and returns to the room.
        AppDriver.click(AppDriver.top(activity).getView(), R.id.v_main_out_side);
        AppDriver.waitForScreen(activity, FreeMealRoomFragment.class);
        // The room shows "已结束" once the draw is over; the clock check makes sure the set start
        // time has also passed.
        waitLong("the start", 15, () -> AppDriver.texts(room.getView()).contains("已结束") && System.currentTimeMillis() > start);
        AppDriver.click(room.getView(), "中奖记录");
        WinnerFragment winners = AppDriver.waitForScreen(activity, WinnerFragment.class);
        AppDriver.waitForText(winners.getView(), me.get("nickname").getAsString());
        AppDriver.waitForText(winners.getView(), other.get("nickname").getAsString());
        // Both accounts end up with a winning voucher whose code is 12 characters long.
        for (JsonObject account : new JsonObject[]{me, other}) {
            JsonObject voucher = Freemeals.recordsOf(account).get(0);
            assertTrue(voucher.get("winner").getAsBoolean());
            assertEquals(12, voucher.get("code").getAsString().length());
        }
        // The draw raises the user's winnerCount, which the 我的免单 label shows.
        assertEquals(1, me.get("winnerCount").getAsInt());
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        AppDriver.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    /** Opens 我的免单 from the mine tab; its first tab lists the won vouchers. */
    static FreemealAwardTabsFragment openMyVouchers(JsonObject me) {
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        // The label carries the count: winnerCount 1 gives "我的免单:1", and that exact text is
        // tapped.
        String count = "我的免单:" + me.get("winnerCount").getAsInt();
        AppDriver.waitForText(mine.getView(), count);
        AppDriver.click(mine.getView(), count);
        return AppDriver.waitForScreen(mine.getActivity(), FreemealAwardTabsFragment.class);
    }

    /** A new account logged in, with exchange points and a won voucher of free meal 1. */
    private static JsonObject winner(int points) {
        JsonObject me = AppDriver.loginNewAccount();
        me.addProperty("exchangeValue", points);
        Freemeals.win(me, 1);
        return me;
    }

    /** Activates the voucher shown first in a list, confirming in the dialog. */
    private static void activateFirst(View list) {
        AppDriver.click(list, R.id.btn_activate);
        // The confirm button of the alert dialog performs the activation.
        clickInDialog(R.id.tv_alert_sure);
    }

    /** J32: a won voucher is activated from 我的免单 and its detail shows the QR code; it can be shared and its rules read. */
    @Test
    public void activatesVoucherAndSeesItsDetail() {
        JsonObject me = winner(5);
        FreemealAwardTabsFragment tabs = openMyVouchers(me);
        AppDriver.waitForTextContaining(tabs.getView(), "兑换商品:招牌牛肉面¥28");
        AppDriver.waitForText(tabs.getView(), "未激活");
        activateFirst(tabs.getView());

        AppDriver.waitForToast("激活成功");
        FreemealDetailFragment detail = AppDriver.waitForScreen(tabs.getActivity(), FreemealDetailFragment.class);
        String code = Freemeals.recordsOf(me).get(0).get("code").getAsString();
        // The code is shown in groups of 4, 4 and the rest, so a 12-character code appears as
        // three groups separated by spaces.
        AppDriver.waitForText(detail.getView(), code.substring(0, 4) + " " + code.substring(4, 8) + " " + code.substring(8));
        assertTrue(AppDriver.texts(detail.getView()).contains("激活状态：已激活"));
        assertTrue(AppDriver.texts(detail.getView()).contains("未兑换"));
        assertNotNull(((ImageView) detail.getView().findViewById(R.id.iv_qr_code)).getDrawable());
        assertEquals("ACTIVE", Freemeals.recordsOf(me).get(0).get("activeStatus").getAsString());
        assertEquals(1, me.get("exchangeValue").getAsInt());

        AppDriver.click(detail.getView(), R.id.ctv_title_bar_right);
        ShareFragment share = AppDriver.waitForScreen(tabs.getActivity(), ShareFragment.class);
        AppDriver.click(share.getView(), "微信");
        List<ShareAction> shares = ShareAction.getShares();
        // The shared URL ends with the voucher record's id followed by "/coupon.html".
        assertTrue(shares.get(shares.size() - 1).getMedia().toUrl().endsWith("/share/" + Freemeals.recordsOf(me).get(0).get("id").getAsInt() + "/coupon.html"));
        // The secondary title button opens the rules page.
        AppDriver.click(detail.getView(), R.id.ctv_title_bar_right_secondary);
        AppDriver.waitForScreen(tabs.getActivity(), WebFragment.class);
    }

    /** J33: an active voucher is given to a registered friend by mobile number, checked again after each edit, who is reminded by the present link; the give records show it sent. */
    @Test
    public void givesVoucherToRegisteredFriend() {
        // Four points are exactly enough to activate, leaving none.
        JsonObject me = winner(4);
        JsonObject friend = Backend.newAccount();
        FreemealAwardTabsFragment tabs = openMyVouchers(me);
        AppDriver.waitForText(tabs.getView(), "未激活");
        activateFirst(tabs.getView());
        AppDriver.waitForScreen(tabs.getActivity(), FreemealDetailFragment.class);
        // Back from the detail returns to the list, where an active voucher offers "去兑换" and "转赠".
        tabs.getActivity().onBackPressed();
        AppDriver.waitForScreen(tabs.getActivity(), FreemealAwardTabsFragment.class);
        AppDriver.waitForText(tabs.getView(), "去兑换");
        AppDriver.click(tabs.getView(), "转赠");

        GiveVoucherFragment give = AppDriver.waitForScreen(tabs.getActivity(), GiveVoucherFragment.class);
        AppDriver.type(give.getView(), R.id.give_friends_mobile, friend.get("mobile").getAsString());
        AppDriver.waitForText(give.getView(), friend.get("nickname").getAsString());
        // An edited number can't be given to until it is checked again.
        View send = give.getView().findViewById(R.id.immediate_transfer);
        // A partial number disables the send button until a full number has been checked again.
        AppDriver.type(give.getView(), R.id.give_friends_mobile, "1380013");
        assertFalse(send.isEnabled());
        AppDriver.type(give.getView(), R.id.give_friends_mobile, friend.get("mobile").getAsString());
        AppDriver.waitFor("the check", send::isEnabled);
        AppDriver.click(give.getView(), "立即转赠");
        clickInDialog(R.id.tv_alert_sure);
        // The second dialog appears only once the present has been made, and its confirm leads on
        // to sharing.
        AppDriver.waitFor("the sent dialog", () -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("赶快让好友去兑换吧～"));
        clickInDialog(R.id.tv_alert_sure);
        ShareFragment share = AppDriver.waitForScreen(tabs.getActivity(), ShareFragment.class);
        AppDriver.click(share.getView(), "微信");
        ShareAction shared = ShareAction.getShares().get(ShareAction.getShares().size() - 1);
        // The present link carries the giver's id, not the friend's.
        assertEquals(Backend.url() + "h5/present?userId=" + me.get("id").getAsInt(), shared.getMedia().toUrl());
        // The voucher has moved from the giver's records to the friend's, and the friend's record
        // names the giver's mobile.
        assertTrue(Freemeals.recordsOf(me).isEmpty());
        JsonObject received = Freemeals.recordsOf(friend).get(0);
        assertEquals(me.get("mobile").getAsString(), received.getAsJsonObject("present").get("presentMobile").getAsString());

        tabs.getActivity().onBackPressed();
        AppDriver.waitForScreen(tabs.getActivity(), FreemealAwardTabsFragment.class);
        AppDriver.click(tabs.getView(), "转赠记录");
        GiveRecordFragment records = AppDriver.waitForScreen(tabs.getActivity(), GiveRecordFragment.class);
        AppDriver.waitForText(records.getView(), "已转赠");
        assertTrue(AppDriver.texts(records.getView()).contains("招牌牛肉面"));
        // The giver's present record is marked sent.
        assertEquals("SENDSUCCESS", Freemeals.presentsOf(me).get(0).get("presentStatus").getAsString());
    }

    /**
     * J34: on the order screen the user picks a voucher whose dish is in the cart, activating it
     * first; the order takes the dish off and the voucher is used.
     */
    @Test
    public void appliesVoucherToOrder() {
        // Empties shop 1's cart, so that the only dish in the order is the one added below.
        ShoppingCart.newInstance().clearCart(1);
        JsonObject me = winner(4);
        // Gives the account a delivery address before the order screen loads.
        OrderJobsTest.addAddress(me, "王先生", "22.540000,113.934000");
        ShopFragment shop = OrderJobsTest.openShop(1);
        OrderJobsTest.clickInRow(shop.getView(), "招牌牛肉面", R.id.btn_choice_spec);
        GoodsChoiceSpecFragment spec = AppDriver.waitForScreen(shop.getActivity(), GoodsChoiceSpecFragment.class);
        AppDriver.click(spec.getView(), R.id.btn_submit_specs);
        // Submitting the spec adds the dish; the tap outside then closes the spec panel.
        AppDriver.click(spec.getView(), R.id.v_main_outside);
        AppDriver.click(shop.getView(), "去结算");
        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.click(purpose.getView(), R.id.ll_free_voucher);

        SelectedFreeMealsFragment vouchers = AppDriver.waitForScreen(shop.getActivity(), SelectedFreeMealsFragment.class);
        AppDriver.waitForText(vouchers.getView(), "老街牛肉面");
        AppDriver.click(vouchers.getView(), "老街牛肉面");
        // The voucher is still inactive, so picking it first asks for activation, which this click
        // confirms.
        clickInDialog(R.id.tv_alert_sure);
        AppDriver.waitForToast("激活成功");
        AppDriver.waitFor("the voucher active", () -> "ACTIVE".equals(Freemeals.recordsOf(me).get(0).get("activeStatus").getAsString()));
        // After activation the list reloads, and picking the voucher again selects it and returns
        // to the order screen.
        AppDriver.waitForText(vouchers.getView(), "老街牛肉面");
        AppDriver.click(vouchers.getView(), "老街牛肉面");
        AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);

        AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        JsonObject voucher = Freemeals.recordsOf(me).get(0);
        JsonObject order = OrderJobsTest.lastOrder(me);
        // The order refers to the voucher, whose price of 28 is taken off, and the voucher is
        // marked exchanged.
        assertEquals(voucher.get("id").getAsInt(), order.get("couponId").getAsInt());
        assertEquals(28, order.getAsJsonObject("couponInfo").get("price").getAsDouble(), 0);
        assertEquals("EXCHANGED", voucher.get("exchangeStatus").getAsString());
    }

    /**
     * J31–J33 rules: a shop with no free meal (code 202) shows the empty tab; too few exchange
     * points offer inviting friends instead of activating (the invite screen is J46's); a voucher can't be given to oneself;
     * one given to an unregistered number waits as 转赠中 and passes when that number signs up.
     */
    @Test
    public void freemealRulesAndRefusals() {
        // Shop 3 has no free meal, and the empty text lives in the shop fragment that holds the
        // tab.
        AppDriver.waitForText(openFreeMealTab(3).getParentFragment().getView(), "暂无免费餐");

        JsonObject me = winner(1);
        FreemealAwardTabsFragment tabs = openMyVouchers(me);
        AppDriver.waitForText(tabs.getView(), "未激活");
        AppDriver.click(tabs.getView(), R.id.btn_activate);
        // With 1 of the 4 points needed, the dialog asks for 3 more friends.
        AppDriver.waitFor("the invite dialog", () -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("再邀请3位好友即可兑换"));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去邀请"));
        clickInDialog(R.id.tv_alert_cancel);
        // Cancelling the dialog leaves the voucher inactive.
        assertEquals("NOTYET", Freemeals.recordsOf(me).get(0).get("activeStatus").getAsString());

        // Points and activation are set directly in the data. Reopening the list makes the screen
        // load them again.
        me.addProperty("exchangeValue", 4);
        Freemeals.recordsOf(me).get(0).addProperty("activeStatus", "ACTIVE");
        tabs = openMyVouchers(me);
        AppDriver.waitForText(tabs.getView(), "去兑换");
        AppDriver.click(tabs.getView(), "转赠");
        GiveVoucherFragment give = AppDriver.waitForScreen(tabs.getActivity(), GiveVoucherFragment.class);
        // The app looks up the user's own number and shows the user's own nickname, but giving the
        // voucher is refused with a toast.
        AppDriver.type(give.getView(), R.id.give_friends_mobile, me.get("mobile").getAsString());
        AppDriver.waitForText(give.getView(), me.get("nickname").getAsString());
        AppDriver.click(give.getView(), "立即转赠");
        clickInDialog(R.id.tv_alert_sure);
        AppDriver.waitForToast("不能转赠给自己");

        // Six digits taken from nanoTime make a fresh number: a remainder of 4321 gives
        // "13600004321".
        String stranger = String.format("13600%06d", System.nanoTime() % 1000000);
        AppDriver.type(give.getView(), R.id.give_friends_mobile, stranger);
        AppDriver.waitForText(give.getView(), "该手机号未注册，好友注册后即可领取");
        AppDriver.click(give.getView(), "立即转赠");
        clickInDialog(R.id.tv_alert_sure);
        AppDriver.waitFor("the sent dialog", () -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("快去提醒好友领取吧～"));
        assertEquals("SENDING", Freemeals.presentsOf(me).get(0).get("presentStatus").getAsString());
        // While the present is pending, the voucher still belongs to the giver.
        assertEquals(me.get("id").getAsInt(), Freemeals.recordsOf(me).get(0).get("userId").getAsInt());
        JsonObject friend = Backend.newAccount();
        // Setting the number on a new account is enough, with no app step in between: the next
        // reads already show the present sent and the voucher moved.
        friend.addProperty("mobile", stranger);
        assertEquals("SENDSUCCESS", Freemeals.presentsOf(me).get(0).get("presentStatus").getAsString());
        assertTrue(Freemeals.recordsOf(me).isEmpty());
        assertEquals(1, Freemeals.recordsOf(friend).size());
    }
}
