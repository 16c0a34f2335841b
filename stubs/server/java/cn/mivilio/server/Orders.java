/*
 * Builds orders from a shop's goods, priced from the shop's own data. It checks whether the shop
 * is open, the delivery range, stock, chosen specs and an optional free-meal voucher, then stores
 * each order in Backend.data().orders. Afterwards it handles pay requests. add prices every line
 * through line and chosenLabel, adds the shop's shipping fee and takes off the voucher dish's
 * price. pay branches on the pay type: BALANCE is charged through Wallets and CASH marks the order
 * new, while WEIXIN and ALIPAY only answer pay info. Every later route finds an order through own,
 * which must match both the order id and the caller's id.
 */
package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Orders: created from the cart (or the one-key default), paid by balance, WeChat, Alipay or cash,
 * and read back. They are kept in {@link Data#orders} as the app's OrderEntity (plus userId), for
 * every later step on them.
 */
public final class Orders {
    /** Shops whose orders are paid on delivery, in cash. */
    static final List<String> PAY_ON_DELIVERY = Arrays.asList("WATER", "COALGAS", "WATER_GAS");

    private Orders() {
    }

    static void routes() {
        Backend.post("v2/user/order/add", true, Orders::add);
        Backend.post("v2/user/order/pay", true, Orders::pay);
        Backend.post("v2/user/order/detail", true, call -> own(call.user, call.integer("orderId", 0)));
    }

    /** An order of the account; refuses any other. */
    public static JsonObject own(JsonObject user, int id) {
        for (JsonObject order : Backend.data().orders) {
            if (order.get("id").getAsInt() == id && order.get("userId").getAsInt() == user.get("id").getAsInt()) {
                return order;
            }
        }
        throw new Fail("订单不存在");
    }

    /** The goods of the shop at the shop's own prices, the address, the voucher; fee = goods + shipping - voucher. */
    private static Object add(Call call) {
        Data data = Backend.data();
        JsonObject shop = Shops.shop(call);
        JsonArray goods = call.body().getAsJsonArray("goodsList");
        if (goods == null || goods.size() == 0) {
            throw new Fail("请选择商品");
        }
        if (!"OPEN".equals(shop.get("status").getAsString())) {
            throw new Fail("商家已打烊");
        }
        JsonObject address = Addresses.own(call.user, call.integer("addressId", 0));
        if (!Addresses.withinRange(address, shop)) {
            throw new Fail("收货地址超出配送范围");
        }
        boolean book = "BOOK".equals(call.str("orderType"));
        if (book && (call.str("bookTime") == null || call.str("bookTime").isEmpty())) {
            throw new Fail("请选择预订时间");
        }
        JsonObject order = new JsonObject();
        JsonArray lines = new JsonArray();
        double total = 0, packageFee = 0;
        for (JsonElement e : goods) {
            JsonObject line = line(shop, e.getAsJsonObject(), book);
            lines.add(line);
            int number = line.get("number").getAsInt();
            total += (line.get("price").getAsDouble() + line.get("specFee").getAsDouble()) * number;
            packageFee += line.get("packageFee").getAsDouble() * number;
        }
        double discount = 0;
        int couponId = call.integer("couponId", 0);
        if (couponId != 0) {
            JsonObject voucher = useVoucher(call.user, couponId, shop, lines);
            discount = price(voucher.getAsJsonObject("freemealProduct"));
            JsonObject couponInfo = new JsonObject();
            couponInfo.addProperty("id", couponId);
            couponInfo.addProperty("name", "免单券");
            couponInfo.addProperty("price", discount);
            order.add("couponInfo", couponInfo);
        }
        order.addProperty("id", Data.nextId(data.orders));
        order.addProperty("number", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + Data.randomDigits(4));
        order.addProperty("userId", call.user.get("id").getAsInt());
        order.addProperty("shopId", shop.get("id").getAsInt());
        order.add("shop", data.shopItem(shop, null));
        order.add("goodsList", lines);
        order.addProperty("addressId", address.get("id").getAsInt());
        for (String key : new String[]{"name", "tel", "gender", "address", "address2"}) {
            order.add(key, address.get(key));
        }
        order.addProperty("orderType", book ? "BOOK" : "GENERAL");
        order.addProperty("bookTime", book ? call.str("bookTime") : "");
        order.addProperty("remark", call.str("remark") == null ? "" : call.str("remark"));
        order.addProperty("couponId", couponId);
        double shipping = shop.get("shippingFee").getAsDouble();
        order.addProperty("fee", Math.max(total + shipping - discount, 0));
        order.addProperty("shippingFee", shipping);
        order.addProperty("totalPackageFee", packageFee);
        order.addProperty("payStatus", "UNPAY");
        order.addProperty("orderTime", Data.now());
        order.addProperty("commented", false);
        if (PAY_ON_DELIVERY.contains(shop.get("type").getAsString())) {
            order.addProperty("orderStatus", "NEW");
            order.addProperty("payType", "CASH");
            order.addProperty("payStatus", "NON");
            OneKey.remember(call.user, shop, lines.get(0).getAsJsonObject(), address);
        } else {
            order.addProperty("orderStatus", "UNPAY");
        }
        data.orders.add(order);
        return order;
    }

    /** One line of the order: a product of the shop (a booking one only in a booking order), its chosen specs priced by the shop. */
    private static JsonObject line(JsonObject shop, JsonObject asked, boolean book) {
        int productId = asked.has("productId") && asked.get("productId").getAsInt() != 0
                ? asked.get("productId").getAsInt() : asked.get("id").getAsInt();
        JsonObject product = Backend.data().product(productId);
        if (product == null || Backend.data().shopOfProduct(productId) != shop || !"ONLINE".equals(product.get("status").getAsString())) {
            throw new Fail("商品已下架");
        }
        if ((product.get("sortId").getAsInt() == -1) != book) {
            throw new Fail("预订商品须单独下单");
        }
        int number = asked.has("number") ? asked.get("number").getAsInt() : 1;
        if (number <= 0 || number > product.get("stock").getAsInt()) {
            throw new Fail(product.get("name").getAsString() + "库存不足");
        }
        JsonArray chosen = asked.has("specV1List") ? asked.getAsJsonArray("specV1List") : new JsonArray();
        JsonArray specs = new JsonArray();
        double specFee = 0;
        List<JsonObject> groups = Data.list(product, "specV1List");
        if (chosen.size() != groups.size()) {
            throw new Fail("请选择商品规格");
        }
        for (JsonObject group : groups) {
            JsonObject label = chosenLabel(group, chosen);
            JsonObject spec = new JsonObject();
            spec.add("name", group.get("name"));
            JsonArray items = new JsonArray();
            items.add(label);
            spec.add("itemList", items);
            specs.add(spec);
            specFee += label.get("price").getAsDouble();
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", productId);
        line.addProperty("productId", productId);
        line.add("name", product.get("name"));
        line.add("sortId", product.get("sortId"));
        line.addProperty("number", number);
        line.addProperty("price", price(product));
        line.addProperty("specFee", specFee);
        line.addProperty("packageFee", product.has("packageFee") ? product.get("packageFee").getAsDouble() : 0);
        line.add("specV1List", specs);
        line.add("product", product);
        return line;
    }

    /** The one label of a spec group among the chosen ones; refuses a missing or unknown label. */
    private static JsonObject chosenLabel(JsonObject group, JsonArray chosen) {
        for (JsonElement e : chosen) {
            JsonObject spec = e.getAsJsonObject();
            if (group.get("name").equals(spec.get("name")) && spec.getAsJsonArray("itemList").size() == 1) {
                String label = spec.getAsJsonArray("itemList").get(0).getAsJsonObject().get("label").getAsString();
                for (JsonObject item : Data.list(group, "itemList")) {
                    if (item.get("label").getAsString().equals(label)) {
                        return item;
                    }
                }
            }
        }
        throw new Fail("请选择商品规格");
    }

    static double price(JsonObject product) {
        return product.get("price").getAsDouble();
    }

    // ---- free-meal vouchers won at the shop (the free-meal routes keep Data.freemealRecords)

    /** Takes an active voucher of the account for a product of the order, and marks it used. */
    private static JsonObject useVoucher(JsonObject user, int id, JsonObject shop, JsonArray lines) {
        for (JsonObject record : Backend.data().freemealRecords) {
            if (record.get("id").getAsInt() == id && record.get("userId").getAsInt() == user.get("id").getAsInt()
                    && record.get("shopId").getAsInt() == shop.get("id").getAsInt() && record.get("winner").getAsBoolean()
                    && "NOTYET".equals(record.get("exchangeStatus").getAsString())) {
                if (!"ACTIVE".equals(record.get("activeStatus").getAsString())) {
                    throw new Fail("免单券尚未激活");
                }
                int productId = record.getAsJsonObject("freemealProduct").get("id").getAsInt();
                for (JsonElement line : lines) {
                    if (line.getAsJsonObject().get("productId").getAsInt() == productId) {
                        record.addProperty("exchangeStatus", "EXCHANGED");
                        record.addProperty("exchangeTime", Data.now());
                        return record;
                    }
                }
                throw new Fail("订单中没有免单商品");
            }
        }
        throw new Fail("免单券不可用");
    }

    // ---- payment

    /**
     * Pays an order of the account: BALANCE takes the fee from the balance after the pay password,
     * WEIXIN and ALIPAY answer the pay info for the app's payment SDK (the order stays unpaid until
     * the provider reports), CASH (shops that allow it) is paid on delivery.
     */
    private static Object pay(Call call) {
        if (call.integer("boughtId", 0) != 0) return Cards.pay(call);
        JsonObject order = own(call.user, call.integer("orderId", 0));
        if (!"UNPAY".equals(order.get("orderStatus").getAsString())) {
            throw new Fail("订单状态已变更，请刷新");
        }
        String payType = call.need("payType");
        JsonObject info = payInfo(payType, order.get("number").getAsString(), order.get("fee").getAsDouble());
        switch (payType) {
            case "BALANCE":
                charge(call.user, call.str("payPassword"), order.get("fee").getAsDouble());
                OrderHistory.notifyPaid(order);
                break;
            case "CASH":
                JsonObject shop = Backend.data().shop(order.get("shopId").getAsInt());
                if (!shop.has("allowCash") || !shop.get("allowCash").getAsBoolean()) {
                    throw new Fail("该商家不支持现金支付");
                }
                order.addProperty("orderStatus", "NEW");
                order.addProperty("payStatus", "NON");
                break;
            default:
        }
        order.addProperty("payType", payType);
        return info;
    }

    /** The pay info of a payment: WeChat's prepay order or Alipay's order string; none for the others. */
    static JsonObject payInfo(String payType, String tradeNo, double fee) {
        JsonObject info = new JsonObject();
        // No request is made to WeChat Pay or Alipay here. The WeChat partner id is fixed, the
        // prepay id is just the order number with a prefix, and each sign is a random token. The
        // real services instead issue the prepay id themselves and need a signature computed over
        // these fields.
        switch (payType) {
            case "WEIXIN":
                JsonObject wechat = new JsonObject();
                wechat.addProperty("partnerid", "1900000109");
                wechat.addProperty("prepayid", "wx" + tradeNo);
                wechat.addProperty("noncestr", Data.randomToken());
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.addProperty("package", "Sign=WXPay");
                wechat.addProperty("sign", Data.randomToken().toUpperCase(Locale.ROOT));
                info.add("wechatInfo", wechat);
                break;
            case "ALIPAY":
                info.addProperty("alipayInfo", "out_trade_no=" + tradeNo + "&total_amount=" + String.format(Locale.ROOT, "%.2f", fee)
                        + "&sign=" + Data.randomToken());
                break;
            case "BALANCE":
            case "CASH":
                break;
            default:
                throw new Fail("不支持的支付方式");
        }
        return info;
    }

    /** Takes money from the balance of an account, after its pay password, as a wallet record. */
    static void charge(JsonObject user, String payPassword, double fee) {
        Wallets.checkPayPassword(user, payPassword);
        Wallets.record(user, "EXPEND", -fee, "订单支付");
    }
}
