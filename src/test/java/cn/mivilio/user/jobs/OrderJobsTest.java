package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.modules.order.OrderDetailFragment;
import cn.mivilio.user.modules.order.OrderRemarksFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.modules.store.GoodsChoiceSpecFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.utils.ShoppingCart;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Cart, ordering and payment jobs (J18, J19), from a shop's goods tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void pointAtBackend() {
        AppDriver.pointAtBackend();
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

    /** J19: the balance pays an order after the pay password; the balance is taken and the cart emptied. */
    @Test
    public void balancePaysOrder() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("balance", 100);
        account.addProperty("payPassword", "654321");
        addAddress(account, "李女士", "22.543000,113.938000");
        PurchaseFragment purchase = orderAt(3, "虾饺皇");
        AppDriver.waitForText(purchase.getView(), "31.00");
        AppDriver.click(purchase.getView(), "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        typePayPassword("654321");

        OrderDetailFragment detail = AppDriver.waitForScreen(purchase.getActivity(), OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "等待接单");
        assertTrue(AppDriver.texts(detail.getView()).contains("余额支付"));
        assertEquals(69, account.get("balance").getAsDouble(), 0);
        assertEquals("PAID", lastOrder(account).get("payStatus").getAsString());
        assertEquals(0, ShoppingCart.newInstance().getTotalNumber(3));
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
        ShopFragment shop = openShop(shopId);
        for (String product : products) clickInRow(shop.getView(), product, R.id.ib_goods_add);
        AppDriver.click(shop.getView(), "去结算");
        PurposeOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeOrderFragment.class);
        AppDriver.waitFor("the address", () -> purpose.getView().findViewById(R.id.rl_receiver_info).isShown());
        AppDriver.click(purpose.getView(), R.id.btn_goto_purchase);
        return AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
    }

    /** Clicks the view of an id in the shown list row that holds the text. */
    static void clickInRow(View root, String text, int id) {
        AppDriver.waitForText(root, text);
        for (TextView view : AppDriver.textViews(root)) {
            if (view.getText().toString().equals(text)) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                AppDriver.click(row, id);
                return;
            }
        }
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
