package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.coupon.CashCouponDetailsFragment;
import cn.mivilio.user.modules.coupon.CouponOrderSuccessFragment;
import cn.mivilio.user.modules.coupon.DiscountCouponDetailsTabsFragment;
import cn.mivilio.user.modules.coupon.PurposeCouponOrderFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.store.ShopFragment;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Coupon jobs (J27–J30): buying a shop's cards, using and refunding them, and an entertainment venue's deals. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @Before
    public void pointAtBackend() {
        AppDriver.pointAtBackend();
    }

    /** J27: a shop's cards, the discount card's tab, the cash card's details, two of it bought and paid by balance, and their codes. */
    @Test
    public void buyCashCard() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("balance", 100);
        account.addProperty("payPassword", "654321");
        int saled = card(1, 1001).get("saled").getAsInt();
        ShopFragment shop = OrderJobsTest.openShop(1);
        AppDriver.waitForText(shop.getView(), "优惠信息");
        AppDriver.click(shop.getView(), "优惠信息");
        AppDriver.click(shop.getView(), "双人牛肉面套餐");
        DiscountCouponDetailsTabsFragment tabs = AppDriver.waitForScreen(shop.getActivity(), DiscountCouponDetailsTabsFragment.class);
        AppDriver.waitForText(tabs.getView(), "招牌牛肉面");
        assertTrue(AppDriver.texts(tabs.getView()).containsAll(Arrays.asList("双人牛肉面套餐", "  (2份)", "￥28.00", "卤蛋")));
        shop.getActivity().onBackPressed();

        AppDriver.click(AppDriver.waitForScreen(shop.getActivity(), ShopFragment.class).getView(), "50元代金券");
        CashCouponDetailsFragment details = AppDriver.waitForScreen(shop.getActivity(), CashCouponDetailsFragment.class);
        AppDriver.waitForText(details.getView(), "周一至周日 | 可叠加使用2张 | 不予活动同享");
        AppDriver.click(details.getView(), "立即购买");
        PurposeCouponOrderFragment purpose = AppDriver.waitForScreen(shop.getActivity(), PurposeCouponOrderFragment.class);
        AppDriver.click(purpose.getView(), R.id.tv_add);
        AppDriver.click(purpose.getView(), R.id.tv_add);
        assertTrue(AppDriver.texts(purpose.getView()).containsAll(Arrays.asList("2", "(共2张)", "￥90.00")));
        AppDriver.click(purpose.getView(), "提交订单");

        PurchaseFragment purchase = AppDriver.waitForScreen(shop.getActivity(), PurchaseFragment.class);
        AppDriver.waitForText(purchase.getView(), "90.00");
        AppDriver.click(purchase.getView(), "余额支付");
        AppDriver.click(purchase.getView(), "确认支付");
        OrderJobsTest.typePayPassword("654321");
        CouponOrderSuccessFragment success = AppDriver.waitForScreen(shop.getActivity(), CouponOrderSuccessFragment.class);
        JsonObject bought = lastBought(account);
        String first = code(bought, 0), second = code(bought, 1);
        AppDriver.waitForText(success.getView(), second);
        assertTrue(AppDriver.texts(success.getView()).containsAll(Arrays.asList("50元代金券", "代金券00", first, "代金券01")));
        assertEquals(first, qrCode(success.getView().findViewById(R.id.iv_qr_code)));
        AppDriver.click(success.getView(), second);
        assertEquals(second, qrCode(success.getView().findViewById(R.id.iv_qr_code)));
        AppDriver.click(success.getView(), first);
        assertEquals(first, qrCode(success.getView().findViewById(R.id.iv_qr_code)));
        assertEquals("UNUSE", bought.get("buyStatus").getAsString());
        assertEquals(2, bought.get("quantity").getAsInt());
        assertEquals(90, bought.get("fee").getAsDouble(), 0);
        assertEquals(10, account.get("balance").getAsDouble(), 0);
        assertEquals(saled + 2, card(1, 1001).get("saled").getAsInt());
    }

    // ---- helpers

    /** A card of a shop as the stand-in holds it. */
    static JsonObject card(int shopId, int cardId) {
        for (JsonObject shop : Backend.data().shops) {
            if (shop.get("id").getAsInt() != shopId) continue;
            for (com.google.gson.JsonElement set : shop.getAsJsonArray("cardSetList")) {
                for (com.google.gson.JsonElement card : set.getAsJsonObject().getAsJsonArray("cardList")) {
                    if (card.getAsJsonObject().get("id").getAsInt() == cardId) return card.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no card " + cardId);
    }

    /** The card the account bought last, as the stand-in holds it. */
    static JsonObject lastBought(JsonObject account) {
        List<JsonObject> all = Backend.data().boughtCards;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("userId").getAsInt() == account.get("id").getAsInt()) return all.get(i);
        }
        throw new AssertionError("nothing bought by " + account);
    }

    /** The code of a bought card at a position. */
    static String code(JsonObject bought, int i) {
        return bought.getAsJsonArray("detailList").get(i).getAsJsonObject().get("code").getAsString();
    }

    /** Reads the QR code an image view shows, as a phone's scanner would. */
    static String qrCode(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code shown", e);
        }
    }
}
