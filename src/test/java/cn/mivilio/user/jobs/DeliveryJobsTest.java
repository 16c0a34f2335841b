/*
 * Drives the delivery screens (one-key water orders, one-key defaults, and delivery addresses) and
 * checks the orders and addresses Backend.data() holds for the test's account. Before each test
 * the shopping carts of shops 1 to 17 are cleared, so each test starts with empty carts for those
 * shops. orderWater places a first water order at shop 6 through OrderJobsTest.submitOrder and
 * comes back to the main screen; the one-key tests rely on that order existing. The map helpers
 * pick a nearby place on AddressMapFragment and wait for the form to show 深圳市 again, and ofAccount
 * filters Backend's lists by the account's id.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.address.AddNewAddressFragment;
import cn.mivilio.user.modules.address.AddressFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.map.AddressMapFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.onekey.BindOneKeyTypeFragment;
import cn.mivilio.user.modules.onekey.OneKeyInfoFragment;
import cn.mivilio.user.modules.onekey.OneKeyOrderFragment;
import cn.mivilio.user.modules.order.OrderDetailFragment;
import cn.mivilio.user.modules.store.InputSearchKeywordFragment;
import cn.mivilio.user.modules.store.SearchStoreResultFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.utils.ShoppingCart;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Delivery jobs: one-key water and gas (J20, J21) and the delivery addresses (J22). */
public class DeliveryJobsTest extends AppTest {

    /**
     * Runs before every test; only shop ids 1 through 17 are cleared.
     */
    @Before
    public void emptyCarts() {
        for (int shopId = 1; shopId <= 17; shopId++) ShoppingCart.newInstance().clearCart(shopId);
    }

    /** J20: after a water order, the home grid's 送水 reorders it in one step, paid on delivery. */
    @Test
    public void oneKeyReordersWater() {
        JsonObject account = AppDriver.loginNewAccount();
        // The address is given as a name and a lat,lng string; the one-key screen later shows its
        // street text.
        OrderJobsTest.addAddress(account, "王先生", "22.540000,113.934000");
        // orderWater makes the first order, and the one-key submit makes the second, hence the
        // count of 2 at the end.
        MainFragment main = orderWater();
        AppDriver.click(main.getView(), "送水");
        OneKeyOrderFragment oneKey = AppDriver.waitForScreen(main.getActivity(), OneKeyOrderFragment.class);
        AppDriver.waitForText(oneKey.getView(), "山泉水18.9L");
        AppDriver.waitForText(oneKey.getView(), "南山区科技园1栋101");
        // 货到付款 is matched as part of a longer text; the saved order's payType is then CASH.
        AppDriver.waitForTextContaining(oneKey.getView(), "货到付款");
        AppDriver.type(oneKey.getView(), R.id.et_remark, "放门口");
        AppDriver.click(oneKey.getView(), "提交订单");
        AppDriver.waitForToast("下单成功");
        AppDriver.waitForScreen(main.getActivity(), MainFragment.class);

        JsonObject order = OrderJobsTest.lastOrder(account);
        assertEquals("放门口", order.get("remark").getAsString());
        // 601 is the product id of the water ordered in orderWater.
        assertEquals(601, order.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("productId").getAsInt());
        assertEquals("CASH", order.get("payType").getAsString());
        assertEquals(2, ordersOf(account).size());
    }

    /** J21: the one-key defaults listed, the bind sheet offering the kind not bound (through the store search), and an unbind. */
    @Test
    public void oneKeyDefaults() {
        JsonObject account = AppDriver.loginNewAccount();
        OrderJobsTest.addAddress(account, "王先生", "22.540000,113.934000");
        // Only the order matters here; startOnTab then opens the app on the mine tab.
        orderWater();
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.click(mine.getView(), "送水送气");
        OneKeyInfoFragment info = AppDriver.waitForScreen(mine.getActivity(), OneKeyInfoFragment.class);
        AppDriver.waitForText(info.getView(), "清泉水站");
        AppDriver.waitForText(info.getView(), "山泉水18.9L");
        AppDriver.waitForText(info.getView(), "南山区科技园1栋101");

        AppDriver.click(info.getView(), "绑定");
        BindOneKeyTypeFragment bind = AppDriver.waitForScreen(mine.getActivity(), BindOneKeyTypeFragment.class);
        // Water is already bound by the earlier order, so the sheet must not offer 送水.
        assertFalse(AppDriver.texts(bind.getView()).contains("送水"));
        AppDriver.click(bind.getView(), "送气");
        // Choosing 送气 opens the store search; popping it returns without binding anything.
        AppDriver.waitForScreen(mine.getActivity(), InputSearchKeywordFragment.class).pop();

        AppDriver.waitForScreen(mine.getActivity(), OneKeyInfoFragment.class);
        AppDriver.click(info.getView(), R.id.btn_unbind_water);
        // The unbind asks for confirmation; after 确定 the account's defaultWaterShopId must be 0.
        AppDriver.click(OrderJobsTest.dialog(), "确定");
        AppDriver.waitForText(info.getView(), "还未绑定送水送气");
        assertEquals(0, account.get("defaultWaterShopId").getAsInt());
    }

    /** J20 rule: without a default the home grid's 送水 searches the water shops instead. */
    @Test
    public void withoutDefaultWaterIsSearched() {
        AppDriver.loginNewAccount();
        // A new account with no orders has no default, so 送水 must lead to the search results.
        MainFragment main = AppDriver.start().findFragment(MainFragment.class);
        AppDriver.waitForText(main.getView(), "送水");
        AppDriver.click(main.getView(), "送水");
        AppDriver.waitForScreen(main.getActivity(), SearchStoreResultFragment.class);
    }

    /** J22: an address added with its place picked on the map, edited with and without a new place, and deleted. */
    @Test
    public void addressesAddEditDelete() {
        JsonObject account = AppDriver.loginNewAccount();
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AddNewAddressFragment form = newAddressForm(mine);
        AppDriver.type(form.getView(), R.id.et_name, "周先生");
        AppDriver.type(form.getView(), R.id.et_mobile, "13912345678");
        pickOnMap(form, "万象天地");
        AppDriver.type(form.getView(), R.id.tv_house_number, "2栋302");
        AppDriver.click(form.getView(), "保存地址");
        AppDriver.waitForToast("地址添加成功");
        AddressFragment list = AppDriver.waitForScreen(mine.getActivity(), AddressFragment.class);
        AppDriver.waitForText(list.getView(), "周先生");
        // A new account starts with no addresses, so exactly one is expected after saving.
        List<JsonObject> saved = addressesOf(account);
        assertEquals(1, saved.size());
        assertEquals("2栋302", saved.get(0).get("address2").getAsString());
        // The place picked on the map is stored as lat,lng with six decimals.
        assertEquals("22.541800,113.952700", saved.get(0).get("location").getAsString());

        editFirst(list);
        form = AppDriver.waitForScreen(mine.getActivity(), AddNewAddressFragment.class);
        AppDriver.type(form.getView(), R.id.et_name, "周女士");
        // Tapping 女士 sets the gender to FEMALE; the location stays the same because the map is not
        // opened again.
        AppDriver.click(form.getView(), "女士");
        AppDriver.click(form.getView(), "保存地址");
        AppDriver.waitForToast("地址修改成功");
        AppDriver.waitForScreen(mine.getActivity(), AddressFragment.class);
        AppDriver.waitForText(list.getView(), "周女士");
        assertEquals(1, addressesOf(account).size());
        assertEquals("FEMALE", addressesOf(account).get(0).get("gender").getAsString());
        assertEquals("22.541800,113.952700", addressesOf(account).get(0).get("location").getAsString());

        editFirst(list);
        form = AppDriver.waitForScreen(mine.getActivity(), AddNewAddressFragment.class);
        // In edit mode btn_change_location opens the map, and the new place replaces the stored
        // location.
        pickOnMap(form, R.id.btn_change_location, "科技园大厦");
        AppDriver.click(form.getView(), "保存地址");
        AppDriver.waitForScreen(mine.getActivity(), AddressFragment.class);
        assertEquals("22.541320,113.933920", addressesOf(account).get(0).get("location").getAsString());

        editFirst(list);
        form = AppDriver.waitForScreen(mine.getActivity(), AddNewAddressFragment.class);
        AppDriver.click(form.getView(), "删除");
        AppDriver.waitForToast("地址已删除");
        AppDriver.waitForScreen(mine.getActivity(), AddressFragment.class);
        assertEquals(0, addressesOf(account).size());
    }

    /** J22 rules: the form asks for each field in turn; the stand-in refuses a malformed phone number. */
    @Test
    public void addressFormChecks() {
        JsonObject account = AppDriver.loginNewAccount();
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AddNewAddressFragment form = newAddressForm(mine);
        // Each save reveals the next missing field in order: name, then phone, then place.
        AppDriver.click(form.getView(), "保存地址");
        AppDriver.waitForToast("请填写收货人姓名");
        AppDriver.type(form.getView(), R.id.et_name, "周先生");
        AppDriver.click(form.getView(), "保存地址");
        AppDriver.waitForToast("请填写手机号");
        // Seven digits fill the phone field, so the form moves on to ask for the place.
        AppDriver.type(form.getView(), R.id.et_mobile, "1391234");
        AppDriver.click(form.getView(), "保存地址");
        AppDriver.waitForToast("请选择收货地址");
        pickOnMap(form, "科技园大厦");
        AppDriver.type(form.getView(), R.id.tv_house_number, "2栋302");
        AppDriver.click(form.getView(), "保存地址");
        // The refusal keeps the form open, and no address is saved.
        AppDriver.waitForToast("请输入正确的手机号");
        assertTrue(form.isVisible());
        assertEquals(0, addressesOf(account).size());
    }

    // ---- helpers

    /** Orders water at 清泉水站 through the shop's screens, and goes back from its detail and the shop to the main screen. */
    private static MainFragment orderWater() {
        // submitOrder returns the activity; the detail must reach 等待接单 before the detail and the
        // shop are popped to get back to the main screen.
        FragmentActivity activity = OrderJobsTest.submitOrder(6, "山泉水18.9L");
        OrderDetailFragment detail = AppDriver.waitForScreen(activity, OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "等待接单");
        detail.pop();
        AppDriver.waitForScreen(activity, ShopFragment.class).pop();
        return AppDriver.waitForScreen(activity, MainFragment.class);
    }

    /** Opens the map from the address form and takes the place of the name from those it lists nearby. */
    private static void pickOnMap(AddNewAddressFragment form, String place) {
        // The new-address form opens the map from rl_choose_address.
        pickOnMap(form, R.id.rl_choose_address, place);
    }

    /** Opens the map with the form's view of the id and takes the place of the name from those it lists nearby. */
    private static void pickOnMap(AddNewAddressFragment form, int opener, String place) {
        AppDriver.click(form.getView(), opener);
        AddressMapFragment map = AppDriver.waitForScreen(form.getActivity(), AddressMapFragment.class);
        RecyclerView nearby = map.getView().findViewById(R.id.rv_search_result);
        // The place row is scrolled into view before it is clicked.
        AppDriver.scrollToText(nearby, place);
        AppDriver.click(nearby, place);
        AppDriver.waitForScreen(form.getActivity(), AddNewAddressFragment.class);
        // Seeing 深圳市 on the form shows the picked place has been filled in.
        AppDriver.waitForTextContaining(form.getView(), "深圳市");
    }

    /** Opens 收货地址 from the 我的 tab, then its 新增地址 form. */
    private static AddNewAddressFragment newAddressForm(MineFragment mine) {
        AppDriver.click(mine.getView(), "收货地址");
        // 新增地址 is clicked on the address list once it is shown.
        AppDriver.click(AppDriver.waitForScreen(mine.getActivity(), AddressFragment.class).getView(), "新增地址");
        return AppDriver.waitForScreen(mine.getActivity(), AddNewAddressFragment.class);
    }

    /** Taps the edit button of the first address in the list. */
    private static void editFirst(AddressFragment list) {
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null until the first row is laid out, so this
        // waits for it.
        AppDriver.waitFor("an address row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        AppDriver.click(row, R.id.ib_edit);
    }

    /**
     * Orders in Backend that belong to the account.
     */
    private static List<JsonObject> ordersOf(JsonObject account) {
        return ofAccount(Backend.data().orders, account);
    }

    /**
     * Addresses in Backend that belong to the account.
     */
    private static List<JsonObject> addressesOf(JsonObject account) {
        return ofAccount(Backend.data().addresses, account);
    }

    private static List<JsonObject> ofAccount(List<JsonObject> all, JsonObject account) {
        List<JsonObject> own = new ArrayList<>();
        // Keeps the items whose userId equals the account's id as ints, in Backend's order.
        for (JsonObject item : all) if (item.get("userId").getAsInt() == account.get("id").getAsInt()) own.add(item);
        return own;
    }
}
