package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.server.Backend;
import cn.mivilio.server.OrderHistory;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.address.AddressFragment;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.modules.order.OrderDetailFragment;
import cn.mivilio.user.modules.order.OrderFragment;
import cn.mivilio.user.modules.order.OrderRemarksFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.modules.order.SelectBookTimeFragment;
import cn.mivilio.user.modules.order.SelectedFreeMealsFragment;
import cn.mivilio.user.modules.store.GoodsChoiceSpecFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.utils.ShoppingCart;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Cart, ordering and payment jobs (J18, J19), from a shop's goods tab. */
public class OrderJobsTest extends AppTest {

    @Before
    public void emptyCarts() {
        // Each test starts as a fresh install would: no goods left in any shop's cart.
        for (int shopId = 1; shopId <= 17; shopId++) ShoppingCart.newInstance().clearCart(shopId);
    }

    /** J18: a product and one with chosen specs into the cart, a remark, and the order created at the shop's prices. */
    @Test
    public void cartBecomesOrder() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "王先生", "22.540000,113.934000");
        ShopFragment shop = openShop(1);
        clickInRow(shop.getView(), "红烧牛筋面", R.id.ib_goods_add);
        clickInRow(shop.getView(), "招牌牛肉面", R.id.btn_choice_spec);
        GoodsChoiceSpecFragment spec = AppDriver.waitForScreen(shop.getActivity(), GoodsChoiceSpecFragment.class);
        AppDriver.click(spec.getView(), "加量");
        AppDriver.click(spec.getView(), R.id.btn_submit_specs);
        AppDriver.waitForText(spec.getView(), "￥33.00");
        AppDriver.click(spec.getView(), R.id.v_main_outside);
        AppDriver.click(shop.getView(), "去结算");

        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForText(purpose.getView(), "王先生\t\t13900000000");
        AppDriver.waitForText(purpose.getView(), "合计￥68.00");
        AppDriver.click(purpose.getView(), R.id.rl_remark);
        OrderRemarksFragment remarks = AppDriver.waitForScreen(shop.getActivity(), OrderRemarksFragment.class);
        AppDriver.type(remarks.getView(), R.id.et_content, "不要香菜");
        AppDriver.click(remarks.getView(), "完成");
        AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);

        PurchaseFragment purchase = AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        AppDriver.waitForText(purchase.getView(), "68.00");
        JsonObject order = lastOrder(account);
        assertEquals(68, order.get("fee").getAsDouble(), 0);
        assertEquals("不要香菜", order.get("remark").getAsString());
        assertEquals("UNPAY", order.get("orderStatus").getAsString());
        assertEquals(2, order.getAsJsonArray("goodsList").size());
        assertEquals("加量", order.getAsJsonArray("goodsList").get(1).getAsJsonObject().getAsJsonArray("specV1List")
                .get(1).getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject().get("label").getAsString());
    }

    /** J18 rules: booking goods are not mixed with others (the cart asks to clear), and a booking order needs tomorrow's time. */
    @Test
    public void bookingGoodsAreOrderedAlone() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "王先生", "22.540000,113.934000");
        ShopFragment shop = openShop(1);
        clickInRow(shop.getView(), "卤蛋", R.id.ib_goods_add);
        clickInRow(shop.getView(), "牛肉面双人套餐", R.id.ib_goods_add);
        AppDriver.click(dialog(), "取消");
        assertEquals("卤蛋", ShoppingCart.newInstance().getProductList(1).get(0).getName());
        clickInRow(shop.getView(), "牛肉面双人套餐", R.id.ib_goods_add);
        AppDriver.waitForText(dialog(), "预订商品不能与其他商品一起下单，是否清空购物车后再添加？");
        AppDriver.click(dialog(), "确定");
        assertEquals(1, ShoppingCart.newInstance().getProductList(1).size());
        assertEquals("牛肉面双人套餐", ShoppingCart.newInstance().getProductList(1).get(0).getName());

        AppDriver.click(shop.getView(), "去结算");
        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForText(purpose.getView(), "指定时间");
        AppDriver.waitFor("the address", () -> purpose.getView().findViewById(R.id.rl_receiver_info).isShown());
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);
        AppDriver.waitForToast("请选择预订时间");
        AppDriver.click(purpose.getView(), "请选择预订时间");
        SelectBookTimeFragment time = AppDriver.waitForScreen(shop.getActivity(), SelectBookTimeFragment.class);
        AppDriver.click(time.getView(), "10:00");
        AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForTextContaining(purpose.getView(), " 10:00");
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);

        AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        JsonObject order = lastOrder(account);
        assertEquals("BOOK", order.get("orderType").getAsString());
        assertEquals("10:00", order.get("bookTime").getAsString());
        assertEquals(53, order.get("fee").getAsDouble(), 0);
    }

    /** J18 rules: the first address is taken only when the shop delivers there; another is chosen from the list; goods gone offline are refused. */
    @Test
    public void addressIsChosenWithinRange() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "福田张先生", "22.541009,114.050960");
        ShopFragment shop = openShop(3);
        clickInRow(shop.getView(), "虾饺皇", R.id.ib_goods_add);
        AppDriver.click(shop.getView(), "去结算");
        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForText(purpose.getView(), "无可用免单券");
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);
        AppDriver.waitForToast("请选择收货地址");
        // The screen's own look-up of a first address has its answer before the phone gets new ones.
        AppDriver.pause(500);

        JsonObject near = addAddress(account, "南山李女士", "22.543000,113.938000");
        addAddress(account, "南山赵先生", "22.542000,113.937000");
        AppDriver.click(purpose.getView(), "选择收货地址");
        AddressFragment addresses = AppDriver.waitForScreen(shop.getActivity(), AddressFragment.class);
        AppDriver.waitForText(addresses.getView(), "以下地址超出配送范围");
        AppDriver.click(addresses.getView(), "福田张先生");
        assertTrue(addresses.isVisible());
        AppDriver.click(addresses.getView(), "南山李女士");
        AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForText(purpose.getView(), "南山李女士\t\t13900000000");

        JsonObject product = Backend.data().product(301);
        product.addProperty("status", "OFFLINE");
        try {
            AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);
            AppDriver.waitForToast("商品已下架");
        } finally {
            product.addProperty("status", "ONLINE");
        }
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);
        AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        assertEquals(near.get("id").getAsInt(), lastOrder(account).get("addressId").getAsInt());
    }

    /** J18 rules: a won voucher is offered when its product is in the cart, and takes that product off the fee; it is used up. */
    @Test
    public void voucherTakesOffItsProduct() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "王先生", "22.540000,113.934000");
        JsonObject voucher = addVoucher(account, 1, 101);
        addVoucher(account, 2, 201);
        ShopFragment shop = openShop(1);
        clickInRow(shop.getView(), "红烧牛筋面", R.id.ib_goods_add);
        clickInRow(shop.getView(), "招牌牛肉面", R.id.btn_choice_spec);
        GoodsChoiceSpecFragment spec = AppDriver.waitForScreen(shop.getActivity(), GoodsChoiceSpecFragment.class);
        AppDriver.click(spec.getView(), R.id.btn_submit_specs);
        AppDriver.click(spec.getView(), R.id.v_main_outside);
        AppDriver.click(shop.getView(), "去结算");
        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForText(purpose.getView(), "1个可用");
        AppDriver.click(purpose.getView(), R.id.ll_free_voucher);
        SelectedFreeMealsFragment vouchers = AppDriver.waitForScreen(shop.getActivity(), SelectedFreeMealsFragment.class);
        AppDriver.waitForText(vouchers.getView(), "湘味小馆");
        AppDriver.click(vouchers.getView(), "老街牛肉面");
        AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitForText(purpose.getView(), "免单券x1");
        AppDriver.waitForText(purpose.getView(), "合计￥35.00");
        AppDriver.waitFor("the address", () -> purpose.getView().findViewById(R.id.rl_receiver_info).isShown());
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);

        PurchaseFragment purchase = AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        AppDriver.waitForText(purchase.getView(), "35.00");
        assertEquals(voucher.get("id").getAsInt(), lastOrder(account).get("couponId").getAsInt());
        assertEquals("EXCHANGED", voucher.get("exchangeStatus").getAsString());
    }

    /** J18 rules: checkout waits for the shop's minimum, and a closed shop takes no order. */
    @Test
    public void checkoutNeedsTheMinimumAndAnOpenShop() {
        AppDriver.loginNewAccount();
        ShopFragment shop = openShop(3);
        AppDriver.waitForText(shop.getView(), "还差￥15.00起送");
        assertFalse(shop.getView().findViewById(R.id.btn_goto_purchase).isEnabled());
        clickInRow(shop.getView(), "叉烧包", R.id.ib_goods_add);
        AppDriver.waitForText(shop.getView(), "去结算");
        assertTrue(shop.getView().findViewById(R.id.btn_goto_purchase).isEnabled());

        ShopFragment closed = openShop(4);
        AppDriver.waitForText(closed.getView(), "本店打烊啦");
        clickInRow(closed.getView(), "经典麻辣烫", R.id.ib_goods_add);
        assertFalse(closed.getView().findViewById(R.id.btn_goto_purchase).isEnabled());
    }

    /** J18 rule: water and gas shops take no payment now: the order goes to its detail, paid in cash on delivery, and becomes the one-key default. */
    @Test
    public void gasIsPaidOnDelivery() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "王先生", "22.536000,113.937000");
        OrderDetailFragment detail = AppDriver.waitForScreen(submitOrder(9, "液化气15kg"), OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "等待接单");
        AppDriver.waitForText(detail.getView(), "货到付款");
        AppDriver.waitForText(detail.getView(), "液化气15kg");
        assertEquals("CASH", lastOrder(account).get("payType").getAsString());
        assertEquals(125, lastOrder(account).get("fee").getAsDouble(), 0);
        assertEquals(9, account.get("defaultCoalgasShopId").getAsInt());
    }

    /** J19: the balance pays an order after the pay password; the balance is taken and the cart emptied. */
    @Test
    public void balancePaysOrder() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("balance", 100);
        account.addProperty("payPassword", "654321");
        addAddress(account, "李女士", "22.543000,113.938000");
        PurchaseFragment purchase = orderAt(3, "虾饺皇");
        FragmentActivity activity = purchase.getActivity();
        AppDriver.waitForText(purchase.getView(), "31.00");
        payBy(purchase, "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        typePayPassword("654321");

        OrderDetailFragment detail = AppDriver.waitForScreen(activity, OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "等待接单");
        assertTrue(AppDriver.texts(detail.getView()).contains("余额支付"));
        assertEquals(69, account.get("balance").getAsDouble(), 0);
        assertEquals("PAID", lastOrder(account).get("payStatus").getAsString());
        assertEquals(0, ShoppingCart.newInstance().getTotalNumber(3));
    }

    /** J19 rules: a wrong pay password and a short balance are refused by the stand-in; nothing is taken. */
    @Test
    public void balanceRefusals() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("balance", 10);
        account.addProperty("payPassword", "654321");
        addAddress(account, "李女士", "22.543000,113.938000");
        PurchaseFragment purchase = orderAt(3, "虾饺皇");
        payBy(purchase, "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        typePayPassword("111111");
        AppDriver.waitForToast("支付密码错误");
        AppDriver.click(purchase.getView(), "确认支付");
        typePayPassword("654321");
        AppDriver.waitForToast("余额不足");
        assertTrue(purchase.isVisible());
        assertEquals(10, account.get("balance").getAsDouble(), 0);
        assertEquals("UNPAY", lastOrder(account).get("payStatus").getAsString());
    }

    /** J19 rule: balance payment without a pay password offers to set one by SMS (J8). */
    @Test
    public void balanceWithoutPayPasswordLeadsToSettingOne() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "李女士", "22.543000,113.938000");
        PurchaseFragment purchase = orderAt(3, "虾饺皇");
        FragmentActivity activity = purchase.getActivity();
        payBy(purchase, "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        AppDriver.waitForText(dialog(), "您还未设置支付密码，是否去设置？");
        AppDriver.click(dialog(), "确定");
        AppDriver.waitForScreen(activity, SmsCodeVerifyFragment.class);
    }

    /** J19 rules: WeChat and Alipay go through RxPay, which answers unpaid (the failure text) unless told paid; the order is paid on the platform's notice. */
    @Test
    public void wechatAndAlipayGoThroughRxPay() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "李女士", "22.543000,113.938000");
        PurchaseFragment purchase = orderAt(3, "虾饺皇");
        FragmentActivity activity = purchase.getActivity();
        payBy(purchase, "微信支付");
        AppDriver.click(purchase.getView(), "确认支付");
        AppDriver.waitForToast("支付失败");
        ShadowToast.reset();
        payBy(purchase, "支付宝支付");
        AppDriver.click(purchase.getView(), "确认支付");
        AppDriver.waitForToast("支付失败");
        assertTrue(purchase.isVisible());
        assertEquals("ALIPAY", lastOrder(account).get("payType").getAsString());

        RxPay.setNextResult(true);
        payBy(purchase, "微信支付");
        AppDriver.click(purchase.getView(), "确认支付");
        OrderDetailFragment detail = AppDriver.waitForScreen(activity, OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "待付款");
        assertEquals(0, ShoppingCart.newInstance().getTotalNumber(3));
        assertEquals("WEIXIN", lastOrder(account).get("payType").getAsString());

        // WeChat's notice reaches the backend: the order opened again from the order tab is paid.
        OrderHistory.notifyPaid(lastOrder(account));
        activity.onBackPressed();
        AppDriver.waitForScreen(activity, ShopFragment.class);
        activity.onBackPressed();
        AppDriver.waitForScreen(activity, MainFragment.class);
        OrderFragment orders = AppDriver.selectTab((MainActivity) activity, 2, OrderFragment.class);
        AppDriver.waitForText(orders.getView(), "等待接单");
        AppDriver.click(orders.getView(), R.id.rl_item);
        detail = AppDriver.waitForScreen(activity, OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "等待接单");
        assertEquals("PAID", lastOrder(account).get("payStatus").getAsString());
    }

    /** J19 rule: cash is offered only by shops that allow it, and is paid on delivery. */
    @Test
    public void cashWhereTheShopAllowsIt() {
        JsonObject account = AppDriver.loginNewAccount();
        addAddress(account, "李女士", "22.540000,113.934000");
        PurchaseFragment noCash = orderAt(2, "剁椒鱼头");
        scrollTo(noCash.getView(), "现金支付");
        assertTrue(AppDriver.texts(noCash.getView()).contains("余额支付"));
        assertFalse(AppDriver.texts(noCash.getView()).contains("现金支付"));

        PurchaseFragment purchase = orderAt(3, "虾饺皇");
        FragmentActivity activity = purchase.getActivity();
        payBy(purchase, "现金支付");
        AppDriver.click(purchase.getView(), "确认支付");
        OrderDetailFragment detail = AppDriver.waitForScreen(activity, OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "货到付款");
        assertEquals("NEW", lastOrder(account).get("orderStatus").getAsString());
        assertEquals("CASH", lastOrder(account).get("payType").getAsString());
    }

    // ---- helpers

    /** Gives the account a delivery address in the stand-in, as the address screen would save it. */
    static JsonObject addAddress(JsonObject account, String name, String location) {
        JsonObject address = new JsonObject();
        int id = 0;
        for (JsonObject other : Backend.data().addresses) id = Math.max(id, other.get("id").getAsInt());
        address.addProperty("id", id + 1);
        address.addProperty("userId", account.get("id").getAsInt());
        address.addProperty("name", name);
        address.addProperty("tel", "13900000000");
        address.addProperty("gender", "MALE");
        address.addProperty("address", "南山区科技园");
        address.addProperty("address2", "1栋101");
        address.addProperty("location", location);
        Backend.data().addresses.add(address);
        return address;
    }

    /** Gives the account a won, activated voucher of a shop's product in the stand-in, as the free-meal lottery would. */
    static JsonObject addVoucher(JsonObject account, int shopId, int productId) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("id", Backend.data().freemealRecords.size() + 1);
        voucher.addProperty("freemealId", shopId);
        voucher.addProperty("userId", account.get("id").getAsInt());
        voucher.addProperty("shopId", shopId);
        voucher.add("shop", Backend.data().shop(shopId));
        voucher.addProperty("winner", true);
        voucher.addProperty("code", "FM" + voucher.get("id").getAsInt());
        voucher.addProperty("activeStatus", "ACTIVE");
        voucher.addProperty("exchangeStatus", "NOTYET");
        voucher.addProperty("validTime", "2099-12-31");
        voucher.add("freemealProduct", Backend.data().product(productId));
        Backend.data().freemealRecords.add(voucher);
        return voucher;
    }

    /** The last order of the account in the stand-in. */
    static JsonObject lastOrder(JsonObject account) {
        List<JsonObject> orders = Backend.data().orders;
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).get("userId").getAsInt() == account.get("id").getAsInt()) return orders.get(i);
        }
        throw new AssertionError("no order of " + account);
    }

    /** Starts the app and opens a shop's goods, as the home and nearby lists do (their clicks are the discover jobs'). */
    static ShopFragment openShop(int shopId) {
        MainActivity activity = AppDriver.start();
        activity.findFragment(MainFragment.class).start(ShopFragment.newInstance(shopId));
        return AppDriver.waitForScreen(activity, ShopFragment.class);
    }

    /** Orders one of each product at a shop with the first address, and returns the screen that follows. */
    static PurchaseFragment orderAt(int shopId, String... products) {
        return AppDriver.waitForScreen(submitOrder(shopId, products), PurchaseFragment.class);
    }

    /** Puts one of each product of a shop into the cart and submits the order with the first address; returns the activity. */
    static FragmentActivity submitOrder(int shopId, String... products) {
        ShopFragment shop = openShop(shopId);
        for (String product : products) clickInRow(shop.getView(), product, R.id.ib_goods_add);
        AppDriver.click(shop.getView(), "去结算");
        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitFor("the address", () -> purpose.getView().findViewById(R.id.rl_receiver_info).isShown());
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);
        return shop.getActivity();
    }

    /** Chooses a pay type on the purchase screen. */
    static void payBy(PurchaseFragment purchase, String payType) {
        scrollTo(purchase.getView(), payType);
        AppDriver.click(purchase.getView(), payType);
    }

    /** Clicks the view of an id in the shown list row that holds the text. */
    static void clickInRow(View root, String text, int id) {
        scrollTo(root, text);
        AppDriver.waitForText(root, text);
        AppDriver.click(rowOf(root, text), id);
    }

    /** The shown list row below root that holds the text. */
    static View rowOf(View root, String text) {
        View row = AppDriver.textViews(root).stream().filter(view -> view.getText().toString().equals(text)).findFirst().get();
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Scrolls the lists below root until a row shows the text. */
    static void scrollTo(View root, String text) {
        AppDriver.waitFor("a list below " + root, () -> !lists(root).isEmpty());
        for (RecyclerView list : lists(root)) {
            for (int i = 0; i < list.getAdapter().getItemCount() && !AppDriver.texts(root).contains(text); i++) {
                list.scrollToPosition(i);
                AppDriver.idle();
            }
        }
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        if (!view.isShown()) return lists;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
        }
        return lists;
    }

    /** The content of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Types a pay password on the keypad of the dialog shown last. */
    static void typePayPassword(String password) {
        View keypad = dialog();
        for (char digit : password.toCharArray()) AppDriver.click(keypad, String.valueOf(digit));
    }
}
