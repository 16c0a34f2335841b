package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shops' cards (cash and group coupons, the cardSetList of backend.json) and the cards bought:
 * kept in {@link Data#boughtCards} as the app's ExchangeCouponEntity (plus userId, shopId), from
 * the purchase (UNPAY) through the payment, which issues one code per card (UNUSE), to the shop's
 * redemption (EVAL), the review (USED) or the refund (REFUND). Also the click count of a shop's
 * group-buy deals.
 */
public final class Cards {
    static final int PAGE_SIZE = 10;
    private static int lastBoughtId;

    private Cards() {
    }

    static void routes() {
        Backend.post("v2/user/card/pullCard", false, Cards::pullCard);
        Backend.post("v2/user/card/detailCard", false, call -> card(Shops.shop(call), call.integer("cardId", 0)));
        Backend.post("v2/user/card/buy", true, call -> buy(call.user, call.integer("shopId", 0), call.integer("cardId", 0), call.integer("quantity", 0)));
        Backend.post("v2/user/card/pullBought", true, Cards::pullBought);
        Backend.post("v2/user/card/detailBought", true, call -> own(call.user, call.integer("boughtId", 0)));
        Backend.post("v2/user/card/refund", true, Cards::refund);
        Backend.post("v2/user/card/cancel", true, Cards::cancel);
        Backend.post("v2/user/shop/product/countClick", false, Cards::countClick);
    }

    /** A card of the shop as the app reads it, with the shop as its shopInfo. */
    static JsonObject card(JsonObject shop, int cardId) {
        for (JsonObject set : Data.list(shop, "cardSetList")) {
            for (JsonObject card : Data.list(set, "cardList")) {
                if (card.get("id").getAsInt() == cardId) {
                    JsonObject item = card.deepCopy();
                    item.add("shopInfo", Backend.data().shopItem(shop, null));
                    return item;
                }
            }
        }
        throw new Fail("卡券不存在");
    }

    /** The shop's group coupons, one details tab each in the app. */
    private static Object pullCard(Call call) {
        JsonObject shop = Shops.shop(call);
        JsonArray list = new JsonArray();
        for (JsonObject set : Data.list(shop, "cardSetList")) {
            if ("GROUP_COUPON".equals(set.get("type").getAsString())) {
                for (JsonObject card : Data.list(set, "cardList")) {
                    list.add(card(shop, card.get("id").getAsInt()));
                }
            }
        }
        return list;
    }

    /**
     * Buys a quantity of a shop's card for an account at the card's price: a new bought card,
     * unpaid, without codes yet. Returns it.
     */
    public static synchronized JsonObject buy(JsonObject account, int shopId, int cardId, int quantity) {
        JsonObject shop = Backend.data().shop(shopId);
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        JsonObject card = card(shop, cardId);
        if (quantity < 1) {
            throw new Fail("请选择购买数量");
        }
        JsonObject bought = new JsonObject();
        bought.addProperty("id", ++lastBoughtId);
        bought.addProperty("userId", Wallets.id(account));
        bought.addProperty("shopId", shopId);
        bought.add("cardName", card.get("name"));
        bought.addProperty("fee", Wallets.cents(card.get("price").getAsDouble() * quantity));
        bought.add("cardType", card.get("cardType"));
        bought.addProperty("number", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + Data.randomDigits(4));
        bought.addProperty("quantity", quantity);
        bought.addProperty("buyStatus", "UNPAY");
        bought.addProperty("commented", false);
        bought.add("comment", new JsonObject());
        bought.addProperty("payType", "");
        bought.addProperty("buyTime", Data.now());
        bought.add("detailList", new JsonArray());
        bought.add("user", Data.user(account));
        bought.add("shop", card.get("shopInfo"));
        bought.add("card", card);
        Backend.data().boughtCards.add(bought);
        return bought;
    }

    /** A bought card of the account; refuses any other. */
    public static JsonObject own(JsonObject account, int boughtId) {
        for (JsonObject bought : Backend.data().boughtCards) {
            if (Wallets.id(bought) == boughtId && bought.get("userId").getAsInt() == Wallets.id(account)) {
                return bought;
            }
        }
        throw new Fail("卡券订单不存在");
    }

    /** The account's bought cards of a status (ALL: every one), newest first, PAGE_SIZE after the card lastId. */
    private static Object pullBought(Call call) {
        int lastId = call.integer("lastId", 0);
        String type = call.str("type") == null ? "ALL" : call.str("type");
        List<JsonObject> all = Backend.data().boughtCards;
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
            JsonObject bought = all.get(i);
            if (bought.get("userId").getAsInt() == Wallets.id(call.user) && (lastId == 0 || Wallets.id(bought) < lastId)
                    && ("ALL".equals(type) || type.equals(bought.get("buyStatus").getAsString()))) {
                list.add(bought);
            }
        }
        return list;
    }

    /**
     * Pays a bought card (order/pay with boughtId): BALANCE takes the fee after the pay password and
     * issues the codes; WEIXIN and ALIPAY answer the pay info, the card staying unpaid until the pay
     * platform's notice ({@link #notifyPaid}). Cash is not taken for cards.
     */
    static Object pay(Call call) {
        JsonObject bought = own(call.user, call.integer("boughtId", 0));
        if (!"UNPAY".equals(bought.get("buyStatus").getAsString())) {
            throw new Fail("订单状态已变更，请刷新");
        }
        String payType = call.need("payType");
        if ("CASH".equals(payType)) {
            throw new Fail("卡券不支持现金支付");
        }
        JsonObject info = Orders.payInfo(payType, bought.get("number").getAsString(), bought.get("fee").getAsDouble());
        if ("BALANCE".equals(payType)) {
            Wallets.checkPayPassword(call.user, call.str("payPassword"));
            Wallets.record(call.user, "EXPEND", -bought.get("fee").getAsDouble(), "购买" + bought.get("cardName").getAsString());
            notifyPaid(bought);
        }
        bought.addProperty("payType", payType);
        return info;
    }

    /** The card is paid (the balance, or the pay platform's notice): one code per card, ready for use; the card's sales count grows. */
    public static synchronized void notifyPaid(JsonObject bought) {
        JsonArray codes = new JsonArray();
        for (int i = 0; i < bought.get("quantity").getAsInt(); i++) {
            JsonObject code = new JsonObject();
            code.addProperty("code", Data.randomDigits(12));
            code.addProperty("status", "NOTYET");
            codes.add(code);
        }
        bought.add("detailList", codes);
        bought.addProperty("buyStatus", "UNUSE");
        bought.addProperty("payTime", Data.now());
        JsonObject shop = Backend.data().shop(bought.get("shopId").getAsInt());
        for (JsonObject set : Data.list(shop, "cardSetList")) {
            for (JsonObject card : Data.list(set, "cardList")) {
                if (card.get("id").equals(bought.getAsJsonObject("card").get("id"))) {
                    card.addProperty("saled", card.get("saled").getAsInt() + bought.get("quantity").getAsInt());
                }
            }
        }
    }

    /** The shop redeems the card's codes at its counter (the merchant's side): used, waiting for the buyer's review. */
    public static synchronized void redeem(JsonObject bought) {
        for (JsonElement code : bought.getAsJsonArray("detailList")) {
            code.getAsJsonObject().addProperty("status", "EXCHANGED");
        }
        bought.addProperty("useTime", Data.now());
        bought.addProperty("buyStatus", "EVAL");
    }

    /** Asks the refund of a paid card none of whose codes is used, with a reason; the codes wait for the shop's consent. */
    private static Object refund(Call call) {
        JsonObject bought = own(call.user, call.integer("boughtId", 0));
        String reason = call.need("reason");
        if (!"UNUSE".equals(bought.get("buyStatus").getAsString())) {
            throw new Fail("该卡券不能退款");
        }
        for (JsonElement code : bought.getAsJsonArray("detailList")) {
            if (!"NOTYET".equals(code.getAsJsonObject().get("status").getAsString())) {
                throw new Fail("卡券已使用，不能退款");
            }
        }
        for (JsonElement code : bought.getAsJsonArray("detailList")) {
            code.getAsJsonObject().addProperty("status", "REFUNDING");
        }
        bought.addProperty("buyStatus", "REFUND");
        bought.addProperty("refundReason", reason);
        bought.addProperty("refundTime1", Data.now());
        return null;
    }

    /** Cancels an unpaid purchase: it is dropped. */
    private static Object cancel(Call call) {
        JsonObject bought = own(call.user, call.integer("boughtId", 0));
        if (!"UNPAY".equals(bought.get("buyStatus").getAsString())) {
            throw new Fail("订单已支付，不能取消");
        }
        Backend.data().boughtCards.remove(bought);
        return null;
    }

    /** Counts a look at a group-buy deal (the buyer calls the shop about it). */
    private static Object countClick(Call call) {
        JsonObject product = Backend.data().product(call.integer("productId", 0));
        if (product == null) {
            throw new Fail("商品不存在");
        }
        product.addProperty("clickNum", product.has("clickNum") ? product.get("clickNum").getAsInt() + 1 : 1);
        return null;
    }
}
